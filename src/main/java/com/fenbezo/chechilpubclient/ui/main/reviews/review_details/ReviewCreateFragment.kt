/*
 * Lets a user rate a restaurant with one to five stars, write a comment, attach up to three photos
 * from the gallery or camera, optionally pick a waiter, and send the review through
 * UserReviewsViewModel. Starting state comes from navigation args (a draft review, a restaurant,
 * an order id) and, when the order id is positive, from an order the view model loads, which fills
 * the restaurant and waiter views. Star and photo choices live in the fragment's lists
 * selectedStars and selectedPhotos, and every change is pushed to the adapters through
 * setAllItems. Going to the waiter list packs the current draft into a UserReview navigation
 * argument, and a draft found in args.review is replayed by setupOnReview. Sending builds a
 * CreateReviewRequestModel plus up to three multipart images, and the posted response opens a
 * dialog that shows the masked phone number.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.review_details

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldara.extension.observe
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.data.remote.models.ClientRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.reviews.CreateReviewRequestModel
import com.fenbezo.chechilpubclient.data.remote.models.reviews.OrderData
import com.fenbezo.chechilpubclient.data.remote.models.reviews.RestaurantWaiterModel
import com.fenbezo.chechilpubclient.data.remote.models.reviews.ReviewResponseModel
import com.fenbezo.chechilpubclient.data.remote.models.reviews.UserReview
import com.fenbezo.chechilpubclient.databinding.FragmentReviewsCreateBinding
import com.fenbezo.chechilpubclient.tools.PhotoLoaderTool
import com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_list.ReviewRestaurantModel
import com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_reviews.UserReviewsViewModel
import com.fenbezo.chechilpubclient.ui.main.reviews.review_details.giveTips.BottomSheetSendTips
import com.fenbezo.chechilpubclient.ui.main.reviews.review_details.giveTips.SendTipsAdapter
import com.google.android.material.snackbar.Snackbar
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.android.viewmodel.ext.android.viewModel
import java.io.File
import java.util.Calendar

class ReviewCreateFragment :
    BaseFragment<FragmentReviewsCreateBinding>() {

    private val viewModel: UserReviewsViewModel by viewModel()
    private val args: ReviewCreateFragmentArgs by navArgs()
    /**
     * Set from args.restaurant or from the loaded order; sendReview and openWaitersPage unwrap it
     * with !!, so one of those sources must supply it before either button is pressed.
     */
    private var selectedRestaurant: ReviewRestaurantModel? = null
    private var selectedWaiter: RestaurantWaiterModel? = null

    /**
     * Shown in the posted dialog if the profile has not arrived yet; handleProfileInfo replaces
     * it.
     */
    private var maskedPhoneNumber: String =
        "+7 *** *** ** **"

    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentReviewsCreateBinding {
        return FragmentReviewsCreateBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnBackPressed {
            findNavController().navigateUp()
        }
        args.review?.waiter?.let {
            selectedWaiter = it
        }
        // Set before initUi so that initUi can draw the restaurant card straight away.
        args.restaurant?.let {
            selectedRestaurant = it
        }
        // Requested early so the masked phone number is ready by the time a review is posted.
        viewModel.getProfile()
        initUi()
        initObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the shared tips order id, so the next instance hides the tips button unless
        // something sets the id again first.
        SET_ORDER_ID_TO_TIPS = -1
    }

    private fun initObservers() {
        with(viewModel) {
            // Only positive ids load an order; the progress shown here is hidden in handleOrder.
            if (args.orderId > 0) {
                showProgress()
                loadOrder(args.orderId)
            }
            observe(this@ReviewCreateFragment, orderLiveData, ::handleOrder)
            observe(
                this@ReviewCreateFragment,
                onSentReviewData,
                ::handleReviewPosted
            )
            observe(
                this@ReviewCreateFragment,
                profileInfoLiveData,
                ::handleProfileInfo
            )
            observe(
                this@ReviewCreateFragment,
                failure,
                ::simpleFailureHandler
            )
        }
    }

    /**
     * Masks every character from index 5 up to, but not including, the last two. Example:
     * "+71234567890" (length 12) becomes "+7123*****90", and because the length is 12 spaces are
     * then inserted, giving "+7 123 *** ** 90". Other lengths keep the mask without spaces.
     */
    private fun handleProfileInfo(profileInfo: ClientRemoteModel?) {
        profileInfo ?: return
        maskedPhoneNumber = profileInfo.phone
            .mapIndexed { index, c ->
                if (index > 4 && profileInfo.phone.length - index > 2)
                    "*" else c
            }
            .joinToString("")

        if (maskedPhoneNumber.length == 12)
            maskedPhoneNumber =
                spaceIntegration(maskedPhoneNumber, listOf(2, 5, 8, 10))
    }

    /**
     * Интегрирует пробелы по списку индексов в строке
     */
    private fun spaceIntegration(
        originStr: String,
        space: List<Int>
    ): String {
        // Walks the indexes from last to first so that inserting a space never shifts a position
        // still to be used; each value is the index in the original string before which a space
        // goes (the +1 and -1 cancel). Every index must be at most the current length, or
        // substring throws.
        var index = space.size
        var str = originStr
        while (index-- > 0) {
            val pos = space[index] + 1
            str = str.substring(0, pos - 1) + " " + str.substring(pos - 1)
        }
        return str
    }

    /**
     * A null order clears both selections, but views are refreshed only for values that are
     * present.
     */
    private fun handleOrder(order: OrderData?) {
        hideProgress()
        selectedRestaurant = order?.restaurant
        selectedRestaurant?.let { setupRestaurantView(it) }
        selectedWaiter = order?.waiter
        selectedWaiter?.let { setupWaiter(it) }
    }

    /**
     * The response body is not read; closing the dialog through its callback navigates back.
     */
    private fun handleReviewPosted(response: ReviewResponseModel?) {
        hideKeyboard()
        hideProgress()
        ReviewPostedDialog.getInstance(maskedPhoneNumber) {
            findNavController().navigateUp()
        }.show(childFragmentManager, "posted")
    }

    /**
     * Five stars with indexes 0 to 4; the rating sent is the number selected, and onStarClick
     * keeps the selection a prefix.
     */
    private val selectedStars = mutableListOf(
        ReviewStar(0, false),
        ReviewStar(1, false),
        ReviewStar(2, false),
        ReviewStar(3, false),
        ReviewStar(4, false)
    )

    /**
     * Order matters: the first three entries become image_1, image_2 and image_3 in
     * sendReviewWithFiles; the add buttons hide once three are present.
     */
    private var selectedPhotos: MutableList<Uri> = mutableListOf()

    private fun initUi() = binding?.run {
        setupWaiterView(this)
        // Must run before setupOnReview, because onImageURIAdded casts the images adapter created
        // here.
        setupImgBtns(this)
        args.review?.let { setupOnReview(it) }
        tvSend.setOnClickListener {
            sendReview()
        }
        btnToolBarArrowBack.setOnClickListener {
            findNavController().navigateUp()
        }
        selectedRestaurant?.let { setupRestaurantView(it) }
        // The star adapter is created after setupOnReview, so stars already marked by setupRating
        // appear on first draw.
        binding?.starList?.run {
            adapter = ReviewStarsAdapter(requireContext()).apply {
                setAllItems(selectedStars)
                onClick { onStarClick(it) }
            }
        }
    }

    private fun setupImgBtns(binding: FragmentReviewsCreateBinding) {
        binding.imgsList.adapter = ReviewImgsAdapter(requireContext()).apply {
            setAllItems(selectedPhotos)
            onClick { onImgDeleteClick(it) }
        }

        binding.btnAddImage.setOnClickListener {
            onClickRequestReadStoragePermission()
        }
        binding.btnTakePhoto.setOnClickListener {
            onClickRequestCameraPermission()
        }
    }

    private fun onImgDeleteClick(uri: Uri) {
        // Replaces the list with a filtered copy, which removes every entry equal to the URI, then
        // hands the new list to the adapter.
        selectedPhotos = selectedPhotos.filter { it != uri }.toMutableList()

        (binding?.imgsList?.adapter as ReviewImgsAdapter).setAllItems(selectedPhotos)
        if (selectedPhotos.size < 3) {
            binding?.btnAddImage?.visibility = View.VISIBLE
            binding?.btnTakePhoto?.visibility = View.VISIBLE
        }
    }

    private fun setupWaiterView(binding: FragmentReviewsCreateBinding) {
        binding.waiterView.btnDetails.isVisible = false
        binding.waiterView.btnClose.isVisible = true
        // The tips button is shown only when the shared order id is not -1, and that id is copied
        // into SendTipsAdapter for the tips sheet.
        if (SET_ORDER_ID_TO_TIPS != -1) {
            binding.waiterView.btnGiveTips.isVisible = true
            SendTipsAdapter.ORDER_ID_INFO = SET_ORDER_ID_TO_TIPS!!
        } else binding.waiterView.btnGiveTips.isVisible = false
        binding.btnAddWaiter.setOnClickListener { openWaitersPage() }
        binding.waiterView.btnGiveTips.setOnClickListener {
            BottomSheetSendTips().show(childFragmentManager, "TAG_SEND_TIPS")
        }
        // Clearing selectedWaiter here makes sendReview send a null waiterId.
        binding.waiterView.btnClose.setOnClickListener {
            binding.waiterView.root.visibility = View.GONE
            binding.btnAddWaiter.visibility = View.VISIBLE
            selectedWaiter = null
        }
    }

    /**
     * Hides the add-waiter button and shows the waiter card; the photo loads only when the waiter
     * has an image URL.
     */
    private fun setupWaiter(waiter: RestaurantWaiterModel) {
        selectedWaiter = waiter
        binding?.run {
            btnAddWaiter.visibility = View.GONE
            waiterView.apply {
                tvName.text = waiter.fullName
                waiter.image?.url?.let { PhotoLoaderTool.load(it, ivPhoto) }
                waiterLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Granted permission opens the picker at once; if a rationale is due, a snackbar offers to
     * request it; otherwise it is requested directly. The launcher callback only logs, so after a
     * grant the user has to tap again.
     */
    @SuppressLint("UnsupportedChromeOsCameraSystemFeature")
    fun onClickRequestReadStoragePermission() {
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED -> {
                openFileChooser()
            }
            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) -> {
                val snackBar = Snackbar.make(
                    requireView(),
                    getString(R.string.prompt_get_user_permission),
                    Snackbar.LENGTH_SHORT
                ).apply {
                    setAction(getString(R.string.prompt_give_permission)) {
                        requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                    }
                }
                snackBar.show()
            }
            else -> {
                requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * Same three-way flow as the storage request, ending in takePhoto when the camera permission
     * is held.
     */
    @SuppressLint("UnsupportedChromeOsCameraSystemFeature")
    fun onClickRequestCameraPermission() {
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                takePhoto()
            }
            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.CAMERA
            ) -> {
                val snackBar = Snackbar.make(
                    requireView(),
                    getString(R.string.prompt_get_user_permission),
                    Snackbar.LENGTH_SHORT
                ).apply {
                    setAction(getString(R.string.prompt_give_permission)) {
                        requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                }
                snackBar.show()
            }
            else -> {
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    /**
     * Holds the MediaStore URI that the camera writes to, read back in onActivityResult.
     */
    private var imageUri: Uri? = null
    /**
     * Registered as a field initializer, so it exists before the fragment starts, as the Activity
     * Result API requires; both permission requests share it.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted == true) {
                Log.i("Camera Permission: ", "Granted")
            } else {
                Log.i("Camera Permission: ", "Denied")
            }
        }

    /**
     * Inserts an empty MediaStore image row to get a target URI, then asks the camera app to write
     * the picture there via EXTRA_OUTPUT.
     */
    private fun takePhoto() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val values = ContentValues()
        values.put(
            MediaStore.Images.Media.TITLE,
            "review_picture_" + Calendar.getInstance().time
        )
        // insert can return null; the camera result branch then adds nothing.
        imageUri = requireActivity().contentResolver
            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(cameraIntent, CAMERA_PERMISSION)
    }

    /**
     * Picks one image from the external media store, limited to JPEG and PNG types; the result
     * returns under GALLERY_PERMISSION_CODE.
     */
    private fun openFileChooser() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES,
            arrayOf("image/jpeg", "image/png", "image/jpg")
        )
        startActivityForResult(intent, GALLERY_PERMISSION_CODE)
    }

    /**
     * Carries the current rating, comment, restaurant and photos to the waiter screen as a
     * UserReview, so they can be restored later through args.review.
     */
    private fun openWaitersPage() {
        val comment = binding?.commentTextInput?.text?.toString()
        val stars = selectedStars.count { it.isSelected }
        val restaurant = selectedRestaurant!!
        val selectedReview = UserReview(
            rating = stars,
            comment = comment,
            restaurant = restaurant,
            imgList = selectedPhotos
        )
        val directions = ReviewCreateFragmentDirections
            .actionReviewCreateFragmentToWaitersFragment(selectedReview)
        findNavController().navigate(directions)
    }

    private fun sendReview() {
        val comment = binding?.commentTextInput?.text?.toString()
        val stars = selectedStars.count { it.isSelected }
        val restaurantId = selectedRestaurant!!.id
        val waiterId = selectedWaiter?.id
        // Order ids below 1 are sent as null.
        val orderId = if (args.orderId < 1) null else args.orderId

        val reviewData = CreateReviewRequestModel(
            rating = stars,
            comment = comment,
            restaurantId = restaurantId,
            waiterId = waiterId,
            orderId = orderId
        )
        // With photos the request goes through the multipart path; otherwise all three image parts
        // are null.
        if (selectedPhotos.isNotEmpty()) {
            sendReviewWithFiles(reviewData)
        } else {
            viewModel.sendReview(
                reviewData = reviewData,
                image1 = null,
                image2 = null,
                image3 = null
            )
        }
        hideKeyboard()
        // Progress stays up until handleReviewPosted hides it.
        showProgress()
    }

    private fun sendReviewWithFiles(reviewData: CreateReviewRequestModel) {
        // first() is safe only because sendReview calls this when the list is not empty.
        val file1Uri = selectedPhotos.first()
        val file2Uri = selectedPhotos.getOrNull(1)
        val file3Uri = selectedPhotos.getOrNull(2)
        // A URI whose path cannot be resolved yields a null file, and that image slot is sent as
        // null.
        val file1 = getPath(file1Uri)?.let { File(it) }
        val file2 = file2Uri?.let { getPath(it)?.let { File(it) } }
        val file3 = file3Uri?.let { getPath(it)?.let { File(it) } }
        viewModel.sendReview(
            reviewData = reviewData,
            image1 = formMultiPartBody(file1, "image_1"),
            image2 = formMultiPartBody(file2, "image_2"),
            image3 = formMultiPartBody(file3, "image_3")
        )
    }

    private fun formMultiPartBody(
        file: File?,
        key: String
    ): MultipartBody.Part? {
        // A null file gives a null part; the part carries the file's own name under the given form
        // key, with no media type passed to asRequestBody.
        val revFile = file ?: return null
        val requestFile = revFile.asRequestBody()
        return MultipartBody.Part.createFormData(
            key, revFile.name, requestFile
        )
    }

    private fun setupRestaurantView(restaurant: ReviewRestaurantModel) =
        binding?.run {
            // The restaurant card hides the created date, and its click listeners are set to do
            // nothing.
            PhotoLoaderTool.load(restaurant.headerImage.url, restaurantView.ivPhoto)
            restaurantView.tvRestaurantAddress.text = restaurant.address
            restaurantView.tvCreatedDate.visibility = View.GONE
            restaurantView.root.setOnClickListener { }
            restaurantView.btnDetails.setOnClickListener { }
        }

    /**
     * Example: tapping index 2 selects stars 0 to 2 and clears 3 and 4, so the rating becomes 3.
     * selectedStarsCount is set before openCommentView because the title choice reads it.
     */
    private fun onStarClick(star: ReviewStar) {
        viewModel.selectedStarsCount = star.index + 1
        openCommentView()
        repeat(star.index + 1) { i ->
            selectedStars[i].isSelected = true
        }
        for (index in star.index + 1 until 5) {
            selectedStars[index].isSelected = false
        }
        (binding?.starList?.adapter as ReviewStarsAdapter).setAllItems(selectedStars)
    }

    private fun openCommentView() {
        binding?.tvSend?.visibility = View.VISIBLE
        binding?.run {
            commentLayout.visibility = View.VISIBLE
            // The second title is used only for a five-star rating.
            if (viewModel.selectedStarsCount == 5)
                commentTitleLabel.text = getString(R.string.comment_title_2)
            else commentTitleLabel.text = getString(R.string.comment_title_1)
        }
    }

    /**
     * The comment area and send button appear when the draft has a comment or a positive rating.
     */
    private fun setupOnReview(review: UserReview) {
        setupRating(review.rating)
        if (!review.comment.isNullOrEmpty() || review.rating > 0) {
            binding?.commentLayout?.visibility = View.VISIBLE
            binding?.tvSend?.visibility = View.VISIBLE
            binding?.commentTextInput?.setText(review.comment)
        }
        args.review?.waiter?.let { setupWaiter(it) }
        setupPhotos()
    }

    /**
     * Only marks stars as selected and never clears any; rating must lie between 0 and 5, or
     * indexing throws.
     */
    private fun setupRating(rating: Int) {
        repeat(rating) { i ->
            selectedStars[i].isSelected = true
        }
    }

    private fun setupPhotos() {
        args.review?.imgList?.forEach { uri ->
            onImageURIAdded(uri)
        }
    }

    /**
     * A URI already in the list shows a toast and is ignored; at three or more photos both add
     * buttons hide.
     */
    private fun onImageURIAdded(uri: Uri) {
        if (selectedPhotos.contains(uri)) {
            Toast.makeText(
                requireContext(),
                getString(R.string.pic_already_added),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        selectedPhotos.add(uri)
        (binding?.imgsList?.adapter as ReviewImgsAdapter).setAllItems(selectedPhotos)
        if (selectedPhotos.size > 2) {
            binding?.btnAddImage?.visibility = View.GONE
            binding?.btnTakePhoto?.visibility = View.GONE
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results fall through every branch and change nothing.
        if (requestCode == GALLERY_PERMISSION_CODE && resultCode == Activity.RESULT_OK) {
            data?.data?.let { onImageURIAdded(it) }
        } else if (requestCode == READ_STORAGE_PERMISSIONS_CODE && resultCode == Activity.RESULT_OK) {
            openFileChooser()
        } else if (requestCode == CAMERA_PERMISSION && resultCode == Activity.RESULT_OK) {
            imageUri?.let { onImageURIAdded(it) }
        }
    }

    /**
     * Reads the file path from the shared "_data" media column, and the cursor is closed by use.
     */
    fun getPath(uri: Uri): String? {
        val projection = arrayOf(MediaStore.Audio.Media.DATA)
        val cursor = requireActivity().contentResolver
            .query(uri, projection, null, null, null) ?: return null
        return cursor.use {
            val columnIndex: Int = it.getColumnIndex(MediaStore.Audio.Media.DATA)
            // Returns null when the column is missing, there is no row, or the value is null.
            if (columnIndex < 0 || !it.moveToFirst()) null else it.getString(columnIndex)
        }
    }

    companion object {
        /**
         * Shared across instances, with -1 meaning no order for tips; onDestroyView resets it.
         */
        var SET_ORDER_ID_TO_TIPS: Int? = -1
        /**
         * These request codes tell onActivityResult which flow a result belongs to.
         */
        const val GALLERY_PERMISSION_CODE = 110
        const val READ_STORAGE_PERMISSIONS_CODE = 111
        const val CAMERA_PERMISSION = 112
        const val CREATE_REVIEW_FRAGMENT_TAG = "create_review"
    }
}

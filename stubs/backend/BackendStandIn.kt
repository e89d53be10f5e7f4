// Stand-in for the pub chain's REST backend (not the real server): a MockWebServer on 127.0.0.1 serving every
// endpoint of PubClientApi and RefreshTokenApi under /api/v1/, plus the payment pages it links to. State lives in
// memory (State.kt), seeded from stubs/backend/seed.json. A payment stays unpaid unless a test calls pay().
package com.fenbezo.stubs.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.InetAddress
import java.security.SecureRandom
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.util.Base64
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class BackendStandIn {
    val state = State(JsonParser().parse(seedFile().readText()).asJsonObject)
    private val server = MockWebServer()
    private val random = SecureRandom()

    /** Starts the server on 127.0.0.1, points the app at it (property pubclient.backend.url) and returns that URL. */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(state) { handle(request) }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        state.base = "http://127.0.0.1:${server.port}/api/v1/"
        System.setProperty("pubclient.backend.url", state.base)
        println("[backend stand-in] serving ${state.base}")
        return state.base
    }

    fun shutdown() = server.shutdown()

    /** The last one-time code sent to this phone or e-mail (also printed to stdout). */
    fun lastOtp(phoneOrEmail: String): String? = synchronized(state) { state.otps[phoneOrEmail]?.code }

    /** The payment service confirms a pending payment (by payment id, or the newest one of an order): its page then
     *  ends on the success URL. Returns false when nothing was pending. */
    fun pay(orderOrPaymentId: Int): Boolean {
        synchronized(state) {
            val p = state.payments.find { it.id == orderOrPaymentId && it.status == "pending" }
                ?: state.payments.lastOrNull { it.orderId == orderOrPaymentId && it.status == "pending" } ?: return false
            p.status = "paid"
            p.at = now()
            val c = state.clients.find { it.id == p.clientId }
            val o = state.orders.find { it.id == p.orderId }
            when (p.kind) {
                "order" -> if (o != null) {
                    o.paid = true; o.paidAt = p.at
                    if (c != null) {
                        o.cashback = state.cashback(c, o.price)
                        c.expenses += o.total; c.bonuses += o.cashback
                        state.notify(c, "Оцените визит", "Расскажите, как прошёл ваш визит", "order_id" to o.id.toString(), "has_review" to "")
                    }
                }
                "tips" -> o?.let { it.tips += p.amount }
                "card" -> c?.cards?.add(obj("pg_status" to "ok", "pg_card_token" to "tok-${p.id}",
                    "pg_card_hash" to "4405-62XX-XXXX-" + (1000 + random.nextInt(9000)), "created_at" to p.at.fmt("yyyy-MM-dd")))
            }
            return true
        }
    }

    /** Opens an unpaid order at a restaurant table (what the waiter's terminal does); returns the order id. */
    fun openTableOrder(restaurantId: Int, tableCode: String, dishes: Map<Int, Int>, waiterId: Int? = null): Int =
        synchronized(state) { state.openOrder(restaurantId, tableCode, waiterId, dishes).id }

    /** Lets the client's access tokens expire (and with refreshToo, revokes the refresh tokens as well). */
    fun expireTokens(phoneOrEmail: String, refreshToo: Boolean = false) {
        synchronized(state) {
            val c = client(phoneOrEmail)!!
            state.sessions.filter { it.clientId == c.id }.forEach { it.expiresAt = Instant.EPOCH }
            if (refreshToo) state.sessions.removeAll { it.clientId == c.id }
        }
    }

    /** The waiter scans the guest card: the bonus cart is redeemed (bonuses spent, cart emptied); returns the bonuses spent. */
    fun redeemCart(phoneOrEmail: String): Int = synchronized(state) {
        val c = client(phoneOrEmail)!!
        state.cartTotal(c).also { c.bonuses -= it; c.savings += it; c.cart.clear(); c.cartGifts.clear() }
    }

    private fun client(phoneOrEmail: String) = state.clients.find { it.phone == phoneOrEmail || it.email == phoneOrEmail }

    // ---- routing ----
    private class Req(val r: RecordedRequest, val g: List<String>, val me: Client?) {
        val id get() = g[0].toInt()
        val client get() = me!!
        val body: JsonObject by lazy { r.body.clone().readUtf8().let { if (it.isBlank()) JsonObject() else JsonParser().parse(it).asJsonObject } }
        fun q(name: String) = r.requestUrl?.queryParameter(name)
    }

    private class Route(val verb: String, path: String, val open: Boolean, val h: (Req) -> MockResponse) {
        val rx = Regex(path.replace("{id}", "(-?\\d+)"))
    }

    private val routes = listOf(
        Route("POST", "client/auth/send_otp", true, ::sendOtp),
        Route("POST", "client/auth", true, ::auth),
        Route("POST", "client/reissue_auth_token", true, ::reissue),
        Route("GET", "client", false) { clientResp(it.client) },
        Route("PATCH", "client", false, ::updateProfile),
        Route("DELETE", "client", false, ::deleteClient),
        Route("POST", "client/register", false, ::register),
        Route("POST", "client/fcm_token", false, ::fcmToken),
        Route("GET", "client/notifications", false, ::notifications),
        Route("POST", "client/verify_email_change", false, ::verifyEmail),
        Route("POST", "client/verify_phone_change", false, ::verifyPhone),
        Route("GET", "client/cart", false) { c -> c.client.let { if (it.cart.isEmpty() && it.cartGifts.isEmpty()) noContent() else ok(state.cartJson(it)) } },
        Route("PUT", "client/cart/products", false, ::changeCart),
        Route("POST", "client/gifts/{id}/use", false, ::useGift),
        Route("GET", "client/reviews", false, ::reviews),
        Route("GET", "client/reviews/{id}", false) { c -> state.reviews.find { it.id == c.id }?.let { ok(state.reviewJson(it)) } ?: fail(404, "Отзыв не найден") },
        Route("POST", "client/reviews/create", false, ::createReview),
        Route("GET", "client/restaurants", false) { c ->
            val city = c.q("city_id")?.toIntOrNull()
            page(c, state.restaurants.filter { city == null || it.int("city_id") == city }.map(state::reviewRestaurantJson), "restaurants")
        },
        Route("GET", "client/restaurants/{id}", false) { c -> state.restaurant(c.id)?.let { ok(state.reviewRestaurantJson(it)) } ?: fail(404, "Ресторан не найден") },
        Route("GET", "client/order/{id}", false) { c ->
            myOrder(c)?.let { o -> ok(obj("waiter" to state.waiterJson(o.waiterId), "restaurant" to state.reviewRestaurantJson(state.restaurant(o.restaurantId)!!))) }
                ?: fail(404, "Заказ не найден")
        },
        Route("GET", "cities", false) { c -> page(c, state.cities) },
        Route("GET", "restaurant/restaurants", false, ::restaurants),
        Route("GET", "restaurant/restaurants/{id}", false) { c -> state.restaurant(c.id)?.let { ok(state.restaurantJson(it)) } ?: fail(404, "Ресторан не найден") },
        Route("GET", "restaurant/restaurants/{id}/waiters", false) { c ->
            if (state.restaurant(c.id) == null) fail(404, "Ресторан не найден")
            else ok(state.waiters.filter { it.int("restaurant_id") == c.id }.map { state.waiterJson(it.int("id")) })
        },
        Route("GET", "restaurant/categories", false) { c -> page(c, state.categories.map(state::categoryJson)) },
        Route("GET", "restaurant/menu", false, ::menu),
        Route("GET", "restaurant/campaigns", false) { c -> page(c, state.activeCampaigns().map { state.campaignJson(it, c.client) }) },
        Route("GET", "restaurant/campaigns/{id}", false) { c -> state.campaign(c.id)?.let { ok(state.campaignJson(it, c.client)) } ?: fail(404, "Акция не найдена") },
        Route("GET", "restaurant/campaigns/{id}/bonus", false, ::claimBonus),
        Route("POST", "restaurant/reservation", false, ::reserve),
        Route("POST", "restaurant/orders/current", false, ::currentOrder),
        Route("GET", "restaurant/orders", false, ::visits),
        Route("GET", "restaurant/order/{id}", false, ::orderDetails),
        Route("GET", "payment/accept/{id}/tips", false) { c ->
            myOrder(c)?.let { o -> ok(listOf(10, 15, 20).map { obj("percent" to "$it%", "amount" to o.price / 100 * it / 100) }) } ?: fail(404, "Заказ не найден")
        },
        Route("POST", "payment/accept/{id}/tips", false) { c ->
            val amount = c.body.int("amount") ?: 0
            val o = myOrder(c)
            if (o == null) fail(404, "Заказ не найден") else if (amount < 100) fail(422, "Минимальная сумма чаевых 100 ₸")
            else startPayment("tips", o.id, c.client, amount * 100)
        },
        Route("POST", "payment/accept/{id}", false) { c ->
            val o = myOrder(c)
            val card = c.body.str("card_token").orEmpty()
            if (o == null) fail(404, "Заказ не найден") else if (o.paid) fail(422, "Заказ уже оплачен")
            else if (card.isNotEmpty() && c.client.cards.none { it.str("pg_card_token") == card }) fail(404, "Карта не найдена")
            else { o.clientId = c.client.id; startPayment("order", o.id, c.client, o.total) }
        },
        Route("GET", "payment/cards/add", false) { c -> startPayment("card", 0, c.client, 0) },
        Route("GET", "payment/cards/get", false) { c -> ok(obj("cards" to c.client.cards)) },
        Route("DELETE", "payment/cards/delete", false) { c ->
            if (c.client.cards.removeIf { it.str("pg_card_token") == c.body.str("card_token") }) ok(obj("cards" to c.client.cards))
            else fail(404, "Карта не найдена")
        },
        Route("GET", "payment/history", false, ::history),
        Route("GET", "pay/{id}", true, ::payPage),
        Route("GET", "pay/{id}/cancel", true) { c ->
            state.payments.find { it.id == c.id }?.let { p -> if (p.status == "pending") p.status = "failed"; payPage(c) } ?: fail(404, "Платёж не найден")
        },
        Route("GET", "(img|uploads)/(.+)", true) { c ->
            val bytes = if (c.g[0] == "img") PNG else state.uploads[c.g[1]]
            if (bytes == null) fail(404, "Файл не найден")
            else MockResponse().setHeader("Content-Type", if (c.g[1].endsWith(".png")) "image/png" else "image/jpeg").setBody(Buffer().write(bytes))
        }
    )

    private fun handle(r: RecordedRequest): MockResponse {
        return try {
            val path = r.requestUrl!!.encodedPath.removePrefix("/api/v1/")
            val hits = routes.mapNotNull { rt -> rt.rx.matchEntire(path)?.let { rt to it.groupValues.drop(1) } }
            val (route, groups) = hits.find { it.first.verb == r.method }
                ?: return if (hits.isEmpty()) fail(404, "Not found") else fail(405, "Method not allowed")
            val token = r.getHeader("Authorization")?.removePrefix("Bearer")?.trim()
            val session = state.sessions.find { it.access == token && it.expiresAt.isAfter(Instant.now()) }
            val me = session?.let { s -> state.clients.find { it.id == s.clientId } }
            if (!route.open && me == null) fail(401, "Unauthorized") else route.h(Req(r, groups, me))
        } catch (e: Exception) {
            e.printStackTrace()
            fail(500, e.toString())
        }
    }

    private fun ok(body: Any?, code: Int = 200) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=UTF-8").setBody(gson.toJson(j(body)))

    private fun fail(code: Int, message: String) = ok(obj("message" to message), code)
    private fun noContent() = MockResponse().setResponseCode(204)
    private fun emailViolation(message: String) = ok(obj("message" to message, "violations" to obj("email" to listOf(message))), 422)

    private fun page(c: Req, items: List<Any?>, key: String = "items"): MockResponse {
        val limit = c.q("limit")?.toIntOrNull() ?: 100
        val offset = c.q("offset")?.toIntOrNull() ?: 0
        return ok(obj(key to items.drop(offset).take(limit), "limit" to limit, "offset" to offset, "total" to items.size))
    }

    private fun clientResp(c: Client) = ok(state.clientJson(c)).apply { if (c.pendingPhone != null) setHeader("Change-Request", "phone") }

    private fun myOrder(c: Req) = state.orders.find { it.id == c.id && (it.clientId == null || it.clientId == c.client.id) }

    // ---- auth ----
    private fun issueOtp(key: String, phone: String, force: Boolean = false): Int? {
        val old = state.otps[key]
        val left = old?.let { OTP_COUNTDOWN - Duration.between(it.sentAt, Instant.now()).seconds } ?: 0
        if (!force && old != null && !old.used && left > 0) return left.toInt()
        state.otps[key] = Otp((1000 + random.nextInt(9000)).toString(), phone, Instant.now())
        println("[backend stand-in] one-time code for $key: ${state.otps[key]!!.code}")
        return null
    }

    private fun checkOtp(key: String, code: String?, phone: String? = null): Boolean {
        val otp = state.otps[key] ?: return false
        if (otp.used || otp.code != code || (phone != null && otp.phone != phone) ||
            Duration.between(otp.sentAt, Instant.now()).toMinutes() >= 10) return false
        otp.used = true
        return true
    }

    private fun tokensJson(s: Session) = obj("access_token" to s.access, "refresh_token" to s.refresh,
        "expires_at" to s.expiresAt.atZone(ZONE).fmt("yyyy-MM-dd'T'HH:mm:ssXXX"))

    private fun signedIn(c: Client, code: Int) = tokensJson(state.newSession(c.id)).let {
        ok(obj("token" to it), code)
    }

    private fun mask(email: String) = email.take(1) + "***@" + email.substringAfter('@')

    private fun sendOtp(c: Req): MockResponse {
        val phone = c.body.str("phone").orEmpty()
        val email = c.body.str("email")?.takeIf { it.isNotBlank() }
        if (!phone.matches(PHONE)) return fail(422, "Неверный номер телефона")
        if (email != null && !email.matches(EMAIL)) return fail(422, "Неверный e-mail")
        // SMS goes to Kazakhstan numbers only; others sign in by e-mail
        if (email == null && !phone.matches(KZ_PHONE)) return fail(409, "На этот номер нельзя отправить SMS")
        val left = issueOtp(email ?: phone, phone) ?: return ok(obj("countdown" to OTP_COUNTDOWN, "email" to email?.let(::mask)))
        return ok(obj("countdown" to left, "message" to "Код уже отправлен"), 429)
    }

    private fun auth(c: Req): MockResponse {
        val phone = c.body.str("phone").orEmpty()
        val email = c.body.str("email")?.takeIf { it.isNotBlank() }
        if (!checkOtp(email ?: phone, c.body.str("password"), phone)) return fail(404, "Неверный код")
        val client = state.clients.find { it.phone == phone } ?: state.addClient(phone, email)
        email?.let { client.email = it }
        return signedIn(client, if (client.registered) 200 else 201)
    }

    private fun reissue(c: Req): MockResponse {
        val s = state.sessions.find { it.refresh == c.body.str("refresh_token") } ?: return fail(401, "Сессия истекла")
        state.sessions.remove(s)
        return ok(tokensJson(state.newSession(s.clientId)))
    }

    // ---- client ----
    private fun register(c: Req): MockResponse {
        val me = c.client
        if (me.registered) return fail(423, "Клиент уже зарегистрирован")
        val name = c.body.str("name")?.trim().orEmpty()
        val birthday = runCatching { LocalDate.parse(c.body.str("birthday"), DMY) }.getOrNull()
        val restaurantId = c.body.int("preferred_restaurant_id")
        when {
            name.length < 2 -> return fail(422, "Введите имя")
            birthday == null -> return fail(422, "Неверная дата рождения")
            birthday.plusYears(18).isAfter(LocalDate.now(ZONE)) -> return fail(422, "Регистрация доступна с 18 лет")
            state.restaurant(restaurantId) == null -> return fail(422, "Выберите ресторан")
        }
        me.name = name; me.birthday = c.body.str("birthday")!!; me.gender = c.body.str("gender").orEmpty(); me.restaurantId = restaurantId
        state.welcomePromotion?.let {
            me.gifts += Gift(state.next("gift", 1001), it)
            state.notify(me, "Подарок за регистрацию", "Подарок ждёт вас на карте гостя")
        }
        return clientResp(me)
    }

    private fun updateProfile(c: Req): MockResponse {
        val me = c.client
        val b = c.body
        val restaurantId = b.int("preferred_restaurant_id")
        val name = b.str("name")
        val email = b.str("email")?.takeIf { it.isNotBlank() && it != me.email }
        val phone = b.str("phone")?.takeIf { it != me.phone }
        when {
            restaurantId != null && state.restaurant(restaurantId) == null -> return fail(422, "Ресторан не найден")
            name != null && name.isBlank() -> return fail(422, "Введите имя")
            email != null && !email.matches(EMAIL) -> return emailViolation("Неверный формат e-mail")
            email != null && state.clients.any { it.email == email } -> return emailViolation("Этот e-mail уже используется")
            phone != null && !phone.matches(PHONE) -> return fail(422, "Неверный номер телефона")
            phone != null && state.clients.any { it.phone == phone } -> return fail(422, "Этот номер уже используется")
        }
        restaurantId?.let { me.restaurantId = it }
        name?.let { me.name = it }
        if (phone != null) {
            // the change request is approved at once: the code goes to the new number
            me.pendingPhone = phone
            issueOtp(phone, phone, force = true)
            state.notify(me, "Смена номера одобрена", "Введите код из SMS", "event" to "client.change_request.phone_change.approved")
        }
        return clientResp(me).apply {
            if (email != null) {
                me.pendingEmail = email
                issueOtp(email, me.phone, force = true)
                setHeader("CLIENT-REQUESTED-EMAIL-CHANGE", mask(email))
            }
        }
    }

    private fun deleteClient(c: Req): MockResponse {
        state.clients.remove(c.client)
        state.sessions.removeAll { it.clientId == c.client.id }
        return noContent()
    }

    private fun fcmToken(c: Req): MockResponse {
        val token = c.body.str("token")
        if (token.isNullOrBlank()) return fail(422, "Пустой токен")
        c.client.fcmToken = token
        return noContent()
    }

    private fun notifications(c: Req): MockResponse {
        val items = c.client.notifications.reversed()
        c.client.unread = false
        return ok(obj("items" to items, "limit" to items.size, "offset" to 0, "total" to items.size))
    }

    private fun verifyEmail(c: Req): MockResponse {
        val me = c.client
        val email = me.pendingEmail
        if (email == null || !checkOtp(email, c.body.str("password"))) return fail(404, "Неверный код")
        me.email = email
        me.pendingEmail = null
        return clientResp(me)
    }

    private fun verifyPhone(c: Req): MockResponse {
        val me = c.client
        val phone = me.pendingPhone
        if (phone == null || !checkOtp(phone, c.body.str("password"))) return fail(404, "Неверный код")
        me.phone = phone
        me.pendingPhone = null
        state.sessions.removeAll { it.clientId == me.id }
        return signedIn(me, 200)
    }

    // ---- menu, cart, gifts, campaigns ----
    private fun restaurants(c: Req): MockResponse {
        var list = state.restaurants.toList()
        c.q("id")?.let { id -> list = list.filter { it.int("id") == id.toIntOrNull() } }
        c.q("order_by[coordinates][value]")?.let { v ->
            val p = v.split(",").mapNotNull { it.trim().toDoubleOrNull() }
            if (p.size != 2) return fail(422, "Неверные координаты")
            list = list.sortedBy { distanceKm(p[0], p[1], it.get("latitude").asDouble, it.get("longitude").asDouble) }
        }
        return page(c, list.map(state::restaurantJson))
    }

    private fun menu(c: Req): MockResponse {
        var list = state.dishes.toList()
        c.q("filter[category]")?.let { cat -> list = list.filter { it.int("category_id") == cat.trim().toIntOrNull() } }
        c.q("filter[name]")?.let { n -> list = list.filter { it.str("name")!!.contains(n.trim(), ignoreCase = true) } }
        return page(c, list.map { state.dishJson(it) })
    }

    private fun changeCart(c: Req): MockResponse {
        val me = c.client
        val id = c.body.int("menu_item_id") ?: -1
        val n = c.body.int("number") ?: 1
        val dish = state.dish(id) ?: return fail(404, "Блюдо не найдено")
        if (n < 0) return fail(422, "Неверное количество")
        val before = me.cart[id] ?: 0
        if (n > before && state.cartTotal(me) + (n - before) * dish.int("bonuses")!! > me.bonuses) return fail(422, "Недостаточно бонусов")
        if (n == 0) me.cart.remove(id) else me.cart[id] = n
        return ok(state.cartJson(me))
    }

    private fun useGift(c: Req): MockResponse {
        val gift = c.client.gifts.find { it.id == c.id } ?: return fail(404, "Подарок не найден")
        c.client.gifts.remove(gift)
        c.client.cartGifts += gift
        return noContent()
    }

    private fun claimBonus(c: Req): MockResponse {
        val cm = state.campaign(c.id) ?: return fail(404, "Акция не найдена")
        if (cm.str("button_type") != "bonus") return fail(422, "В этой акции нет бонуса")
        if (!c.client.claimedBonuses.add(c.id)) return fail(422, "Бонус уже получен")
        c.client.bonuses += cm.int("bonus") ?: 0
        return ok(obj("response_code" to 200, "bonuses" to cm.int("bonus")))
    }

    // ---- reservations, reviews ----
    private fun reserve(c: Req): MockResponse {
        val b = c.body
        val r = state.restaurant(b.int("restaurant_id")) ?: return fail(404, "Ресторан не найден")
        val date = runCatching { LocalDate.parse(b.str("reserve_date")) }.getOrNull()
        val time = runCatching { LocalTime.parse(b.str("reserve_time")) }.getOrNull()
        val hours = date?.let { r.getAsJsonObject("hours").str(it.dayOfWeek.value.toString())?.split("-")?.map(LocalTime::parse) }
        when {
            r.get("reserv_available")?.asBoolean != true -> return fail(422, "В этом ресторане нет бронирования")
            (b.int("capacity") ?: 0) !in 1..20 -> return fail(422, "Число гостей от 1 до 20")
            b.str("user_name").isNullOrBlank() || b.str("user_tel").isNullOrBlank() -> return fail(422, "Укажите имя и телефон")
            date == null || time == null || LocalDateTime.of(date, time).isBefore(LocalDateTime.now(ZONE)) -> return fail(422, "Неверные дата или время")
            hours == null || time.isBefore(hours[0]) || time.isAfter(hours[1].minusHours(2)) -> return fail(422, "На это время бронь не принимается")
        }
        val echo = b.deepCopy().apply { addProperty("status", "new") }
        state.reservations += echo.deepCopy().apply { addProperty("client_id", c.client.id) }
        return ok(echo)
    }

    private fun reviews(c: Req): MockResponse {
        val restaurantId = c.q("restaurant_id")?.toIntOrNull()
        val list = state.reviews.filter { restaurantId == null || it.restaurantId == restaurantId }.sortedByDescending { it.id }
        return page(c, list.map(state::reviewJson), "reviews")
    }

    private fun createReview(c: Req): MockResponse {
        val me = c.client
        val fields = mutableMapOf<String, String>()
        val files = sortedMapOf<String, Pair<String, ByteArray>>()
        val boundary = c.r.getHeader("Content-Type").orEmpty().substringAfter("boundary=", "").trim('"')
        MultipartReader(c.r.body.clone(), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val cd = part.headers["Content-Disposition"].orEmpty()
                val name = Regex("(?<!file)name=\"([^\"]*)\"").find(cd)?.groupValues?.get(1) ?: continue
                val file = Regex("filename=\"([^\"]*)\"").find(cd)?.groupValues?.get(1)
                if (file == null) fields[name] = part.body.readUtf8() else if (name in IMAGE_PARTS) files[name] = file to part.body.readByteArray()
            }
        }
        val rating = fields["rating"]?.toIntOrNull() ?: 0
        val restaurantId = fields["restaurant_id"]?.toIntOrNull()
        val waiterId = fields["waiter_id"]?.toIntOrNull()
        val order = fields["order_id"]?.toIntOrNull()?.let { id -> state.orders.find { it.id == id } }
        when {
            rating !in 1..5 -> return fail(422, "Поставьте оценку от 1 до 5")
            state.restaurant(restaurantId) == null -> return fail(404, "Ресторан не найден")
            waiterId != null && state.waiter(waiterId)?.int("restaurant_id") != restaurantId -> return fail(422, "Официант не работает в этом ресторане")
            fields["order_id"] != null && (order == null || order.clientId != me.id || !order.paid ||
                order.restaurantId != restaurantId || order.reviewId != null) -> return fail(422, "По этому заказу нельзя оставить отзыв")
        }
        val id = state.next("review", 301)
        val images = files.values.mapIndexed { i, (name, bytes) ->
            "r${id}_${i + 1}_" + name.replace(Regex("[^A-Za-z0-9._-]"), "_").also { state.uploads["r${id}_${i + 1}_$it"] = bytes }
        }
        val review = Review(id, me.id, restaurantId!!, waiterId, order?.id, rating, fields["comment"], now().fmt("yyyy-MM-dd'T'HH:mm:ssXXX"), images)
        state.reviews += review
        order?.let { o ->
            o.reviewId = id
            me.notifications.filter { it.getAsJsonObject("data").str("order_id") == o.id.toString() }
                .forEach { it.getAsJsonObject("data").addProperty("has_review", "true") }
        }
        return ok(obj("id" to id, "rating" to rating, "comment" to review.comment, "created_at" to review.createdAt))
    }

    // ---- table orders, payments, history ----
    private fun orderJson(o: Order, me: Client) = obj(
        "id" to o.id, "created_at" to o.createdAt.fmt("yyyy-MM-dd HH:mm"), "total_price" to o.total, "price" to o.price,
        "service_fee" to o.fee, "cashback_amount" to state.cashback(me, o.price), "parts" to state.partsJson(o)
    )

    private fun currentOrder(c: Req): MockResponse {
        val restaurantId = c.body.int("restaurant_id")
        val table = c.body.str("table_ext_code").orEmpty()
        val o = state.orders.find { !it.paid && it.restaurantId == restaurantId && it.table.equals(table.trim(), ignoreCase = true) }
        if (o == null || (o.clientId != null && o.clientId != c.client.id)) return fail(404, "Заказ не найден")
        o.clientId = c.client.id
        return ok(obj("message" to orderJson(o, c.client)))
    }

    private fun visits(c: Req): MockResponse = page(c, state.orders.filter { it.paid && it.clientId == c.client.id }.map {
        obj("total_price" to it.total, "bonuses_received" to it.cashback, "bonuses_used" to 0, "bonuses_left" to c.client.bonuses,
            "restaurant" to state.restaurantJson(state.restaurant(it.restaurantId)!!))
    })

    private fun orderDetails(c: Req): MockResponse {
        val o = state.orders.find { it.id == c.id && it.clientId == c.client.id } ?: return fail(404, "Заказ не найден")
        val r = state.restaurant(o.restaurantId)!!
        return ok(obj(
            "id" to o.id, "total_price" to o.total, "review_id" to o.reviewId, "created_at" to o.createdAt.fmt("dd.MM.yyyy HH:mm"),
            "parts" to state.partsJson(o), "service_fee" to o.fee, "price" to o.price, "tips" to o.tips,
            "restaurant_address" to r.str("address"), "restaurant_city_name" to state.find(state.cities, r.int("city_id"))!!.str("name"),
            "waiter" to state.waiterJson(o.waiterId)
        ))
    }

    private fun startPayment(kind: String, orderId: Int, me: Client, amount: Int): MockResponse {
        val p = Payment(state.next("payment", 777001), kind, orderId, me.id, amount).also { state.payments += it }
        return ok(obj(
            "pg_status" to "ok", "pg_payment_id" to p.id, "pg_redirect_url" to "${state.base}pay/${p.id}",
            "pg_redirect_url_type" to "need data", "pg_salt" to java.lang.Long.toHexString(random.nextLong()),
            "pg_sig" to null, "pg_error_code" to null, "pg_error_description" to null
        ))
    }

    private fun payPage(c: Req): MockResponse {
        val p = state.payments.find { it.id == c.id } ?: return fail(404, "Платёж не найден")
        if (p.status != "pending") {
            val host = if (p.status == "paid") "https://www.google.com" else "https://www.youtube.com"
            return MockResponse().setResponseCode(302).setHeader("Location", "$host/?pg_order_id=${p.orderId}")
        }
        val what = if (p.kind == "card") "Привязка карты" else "Оплата ${p.amount / 100} ₸ (заказ ${p.orderId})"
        return MockResponse().setHeader("Content-Type", "text/html; charset=UTF-8").setBody(
            "<html><head><meta http-equiv=\"refresh\" content=\"3\"></head><body><h3>$what</h3>" +
                "<p>Ожидает подтверждения платёжной системы…</p><a href=\"${state.base}pay/${p.id}/cancel\">Отменить</a></body></html>"
        )
    }

    private fun history(c: Req): MockResponse {
        val paid = state.payments.filter { it.clientId == c.client.id && it.status == "paid" && it.kind != "card" }.sortedByDescending { it.at }
        return ok(obj("transactions" to paid.groupBy { YearMonth.from(it.at) }.map { (month, ps) ->
            obj("month" to "${MONTHS[month.monthValue - 1]} ${month.year}", "transactions" to ps.map { p ->
                obj("order_id" to p.orderId, "created_at" to p.at.fmt("dd.MM.yyyy"), "amount" to p.amount,
                    "restaurant_address" to state.orders.find { it.id == p.orderId }?.let { state.restaurant(it.restaurantId)!!.str("address") })
            })
        }))
    }

    private fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = Math.sin(dLat / 2).let { it * it } + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2).let { it * it }
        return 6371 * 2 * Math.asin(Math.sqrt(a))
    }

    private companion object {
        const val OTP_COUNTDOWN = 60L
        val PHONE = Regex("\\+\\d{11,15}")
        val KZ_PHONE = Regex("\\+7[67]\\d{9}")
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        val IMAGE_PARTS = setOf("image_1", "image_2", "image_3")
        val MONTHS = listOf("Январь", "Февраль", "Март", "Апрель", "Май", "Июнь", "Июль", "Август", "Сентябрь", "Октябрь", "Ноябрь", "Декабрь")
        val PNG: ByteArray = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=")

        /** seed.json next to this file; Maven runs the tests in the project root. */
        fun seedFile(): File = generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
            .map { File(it, "stubs/backend/seed.json") }.firstOrNull { it.exists() } ?: error("stubs/backend/seed.json not found")
    }
}

// Stand-in for the pub chain's REST backend (not the real server): the in-memory state, loaded from seed.json,
// and the JSON shapes the app's Retrofit models read.
package com.fenbezo.stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Builds all in-memory data from one seed JSON object. Read-only lists of cities, restaurants,
 * dishes, promotions, campaigns, waiters and cashback levels come straight from the seed. Seeded
 * clients, reviews and open table orders are then created through the same addClient and openOrder
 * calls used later, so their ids come from per-kind counters that start at fixed values. Live
 * records sit in concurrent lists and maps. The view methods turn records into Gson objects by
 * looking ids up in the seed lists and putting base, which stays empty until assigned, in front of
 * every image path.
 */
internal val ZONE: ZoneId = ZoneId.of("Asia/Almaty")
internal val gson = GsonBuilder().serializeNulls().create()
internal val DMY: DateTimeFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
internal fun now(): ZonedDateTime = ZonedDateTime.now(ZONE).withNano(0)
internal fun ZonedDateTime.fmt(pattern: String): String = DateTimeFormatter.ofPattern(pattern).format(this)

internal fun j(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject().also { o -> v.forEach { (k, x) -> o.add(k.toString(), j(x)) } }
    is Iterable<*> -> JsonArray().also { a -> v.forEach { a.add(j(it)) } }
    else -> error("not JSON: $v")
}

internal fun obj(vararg p: Pair<String, Any?>): JsonObject = JsonObject().also { o -> p.forEach { (k, v) -> o.add(k, j(v)) } }
internal fun JsonObject.str(k: String): String? = get(k)?.takeIf { it.isJsonPrimitive }?.asString
internal fun JsonObject.int(k: String): Int? = str(k)?.trim()?.toIntOrNull()
internal fun JsonObject.objs(k: String): List<JsonObject> = getAsJsonArray(k)?.map { it.asJsonObject } ?: emptyList()

class Client(val id: Int, var phone: String, var email: String?) {
    var name = ""
    var gender = ""
    var birthday = ""
    var restaurantId: Int? = null
    var bonuses = 0
    var expenses = 0
    var savings = 0
    val barcode = "2000000" + id.toString().padStart(6, '0')
    val gifts: MutableList<Gift> = CopyOnWriteArrayList()
    val cart: MutableMap<Int, Int> = Collections.synchronizedMap(linkedMapOf())
    val cartGifts: MutableList<Gift> = CopyOnWriteArrayList()
    val claimedBonuses = mutableSetOf<Int>()
    val notifications: MutableList<JsonObject> = CopyOnWriteArrayList()
    var unread = false
    val cards = mutableListOf<JsonObject>()
    var fcmToken: String? = null
    var pendingEmail: String? = null
    @Volatile var pendingPhone: String? = null
    val registered get() = birthday.isNotBlank() && restaurantId != null
}

class Gift(val id: Int, val promotionId: Int)
class Session(val clientId: Int, val access: String, val refresh: String, var expiresAt: Instant)
class Otp(val code: String, val phone: String, val sentAt: Instant) { var used = false }
class Review(
    val id: Int, val clientId: Int?, val restaurantId: Int, val waiterId: Int?, val orderId: Int?,
    val rating: Int, val comment: String?, val createdAt: String, val images: List<String>
)

class Order(
    val id: Int, val restaurantId: Int, val table: String, val waiterId: Int?, val lines: Map<Int, Int>,
    val price: Int, val createdAt: ZonedDateTime
) {
    val fee get() = price / 10
    val total get() = price + fee
    var clientId: Int? = null
    var paid = false
    var paidAt: ZonedDateTime? = null
    var cashback = 0
    var tips = 0
    var reviewId: Int? = null
}

class Payment(val id: Int, val kind: String, val orderId: Int, val clientId: Int, val amount: Int) {
    var status = "pending"
    var at: ZonedDateTime = now()
}

class State(seed: JsonObject) {
    var base = ""
    private val counters = mutableMapOf<String, Int>()
    fun next(kind: String, start: Int) = ((counters[kind] ?: (start - 1)) + 1).also { counters[kind] = it }

    val cities = seed.objs("cities")
    val restaurants = seed.objs("restaurants")
    val categories = seed.objs("categories")
    val dishes = seed.objs("dishes")
    val promotions = seed.objs("promotions")
    val campaigns = seed.objs("campaigns")
    val waiters = seed.objs("waiters")
    val cashbackLevels = seed.objs("cashback_levels")
    val welcomePromotion = seed.int("welcome_promotion")

    // tests read these from their own thread while the server thread changes them
    val clients: MutableList<Client> = CopyOnWriteArrayList()
    val sessions: MutableList<Session> = CopyOnWriteArrayList()
    val otps: MutableMap<String, Otp> = ConcurrentHashMap()
    val orders: MutableList<Order> = CopyOnWriteArrayList()
    val payments: MutableList<Payment> = CopyOnWriteArrayList()
    val reviews: MutableList<Review> = CopyOnWriteArrayList()
    val reservations: MutableList<JsonObject> = CopyOnWriteArrayList()
    val uploads: MutableMap<String, ByteArray> = ConcurrentHashMap()

    init {
        seed.objs("clients").forEach { s ->
            addClient(s.str("phone")!!, s.str("email")).apply {
                name = s.str("name")!!; gender = s.str("gender")!!; birthday = s.str("birthday")!!
                restaurantId = s.int("restaurant_id"); bonuses = s.int("bonuses")!!
                expenses = s.int("expenses")!!; savings = s.int("savings")!!
                s.getAsJsonArray("gifts").forEach { gifts += Gift(next("gift", 1001), it.asInt) }
            }
        }
        seed.objs("reviews").forEach { s ->
            reviews += Review(
                next("review", 301), clients.find { it.phone == s.str("phone") }?.id, s.int("restaurant_id")!!,
                s.int("waiter_id"), null, s.int("rating")!!, s.str("comment"), s.str("created_at")!!, emptyList()
            )
        }
        seed.objs("tables").forEach { s ->
            openOrder(s.int("restaurant_id")!!, s.str("table")!!, s.int("waiter_id"),
                s.getAsJsonObject("dishes").entrySet().associate { it.key.toInt() to it.value.asInt })
        }
    }

    fun find(list: List<JsonObject>, id: Int?) = list.find { id != null && it.int("id") == id }
    fun restaurant(id: Int?) = find(restaurants, id)
    fun dish(id: Int?) = find(dishes, id)
    fun campaign(id: Int?) = find(campaigns, id)
    fun waiter(id: Int?) = find(waiters, id)

    fun addClient(phone: String, email: String?) = Client(next("client", 1), phone, email).also { c ->
        clients += c
        activeCampaigns().filter { it.str("announce") == "true" }.forEach {
            notify(c, it.str("title")!!, it.str("short_description")!!,
                "event" to "client.campaign.scheduled", "campaign_id" to it.str("id")!!)
        }
    }

    fun newSession(clientId: Int) = Session(
        clientId, "acc-" + UUID.randomUUID().toString().replace("-", ""),
        "ref-" + UUID.randomUUID().toString().replace("-", ""), Instant.now().plusSeconds(3600)
    ).also { sessions += it }

    fun openOrder(restaurantId: Int, table: String, waiterId: Int?, lines: Map<Int, Int>): Order {
        require(restaurant(restaurantId) != null && lines.keys.all { dish(it) != null }) { "unknown restaurant or dish" }
        val price = lines.entries.sumOf { dish(it.key)!!.int("price")!! * it.value }
        return Order(next("order", 5001), restaurantId, table, waiterId, lines, price, now()).also { orders += it }
    }

    fun notify(c: Client, subject: String, content: String, vararg data: Pair<String, String>) {
        c.notifications += obj("subject" to subject, "content" to content,
            "created_at" to now().fmt("yyyy-MM-dd'T'HH:mm:ssZ"), "data" to mapOf(*data))
        c.unread = true
    }

    fun activeCampaigns(): List<JsonObject> {
        val today = LocalDate.now(ZONE)
        return campaigns.filter {
            !LocalDate.parse(it.str("available_from"), DMY).isAfter(today) &&
                it.str("available_until")?.let { u -> LocalDate.parse(u, DMY).isBefore(today) } != true
        }.sortedByDescending { LocalDate.parse(it.str("available_from"), DMY) }
    }

    fun level(c: Client) = cashbackLevels.filter { it.int("from")!! <= c.expenses }.maxByOrNull { it.int("from")!! }!!
    fun cashback(c: Client, price: Int) = price * level(c).int("percentage")!! / 100
    fun cartTotal(c: Client) = c.cart.entries.sumOf { dish(it.key)!!.int("bonuses")!! * it.value }

    // ---- JSON views, in the app's shapes ----
    fun img(name: String?) = obj("lg" to "${base}img/${name}_lg.png", "md" to "${base}img/${name}_md.png", "sm" to "${base}img/${name}_sm.png")
    fun file(name: String) = obj("filename" to "$name.png", "filters" to emptyList<String>(), "url" to "${base}img/$name.png")
    fun upload(name: String) = obj("filename" to name.split('_', limit = 3).last(), "filters" to emptyList<String>(), "url" to "${base}uploads/$name")

    fun restaurantJson(r: JsonObject) = obj(
        "id" to r.int("id"), "address" to r.str("address"), "city" to find(cities, r.int("city_id")),
        "coordinates" to obj("latitude" to r.get("latitude"), "longitude" to r.get("longitude")),
        "gallery_images" to r.getAsJsonArray("gallery").map { obj("image" to img(it.asString)) },
        "header_image" to img(r.str("image")), "phone" to r.str("phone"),
        "schedule" to r.getAsJsonObject("hours").entrySet().associate { (day, h) ->
            day to obj("day_number" to day.toInt(), "open_from" to h.asString.substringBefore('-'), "open_until" to h.asString.substringAfter('-'))
        },
        "reserv_available" to r.get("reserv_available")
    )

    fun reviewRestaurantJson(r: JsonObject) = obj(
        "id" to r.int("id"), "address" to r.str("address"), "header_image" to file(r.str("image")!!),
        "count" to reviews.count { it.restaurantId == r.int("id") }
    )

    fun categoryJson(c: JsonObject?) = c?.let { obj("id" to it.int("id"), "image_url" to img(it.str("image")), "name" to it.str("name")) }

    fun dishJson(d: JsonObject, withCategory: Boolean = true, withPrice: Boolean = false) = obj(
        "id" to d.int("id"), "code" to d.str("code"), "name" to d.str("name"), "description" to d.str("description"),
        "weight" to d.int("weight"), "bonuses" to d.int("bonuses"), "image_url" to img(d.str("image"))
    ).apply {
        if (withCategory) add("category", j(categoryJson(find(categories, d.int("category_id")))))
        if (withPrice) addProperty("price", d.int("price"))
    }

    fun giftJson(g: Gift) = find(promotions, g.promotionId)!!.let { p ->
        obj("id" to g.id, "promotion" to obj("product" to dishJson(dish(p.int("product_id"))!!, false), "image_url" to img(p.str("image"))))
    }

    fun waiterJson(id: Int?) = waiter(id)?.let { obj("id" to it.int("id"), "full_name" to it.str("full_name"), "image" to file(it.str("image")!!)) }

    fun levelJson(l: JsonObject) = obj("cashback_percentage" to l.int("percentage"), "from" to l.int("from"))

    fun clientJson(c: Client): JsonObject {
        val card = obj(
            "barcode" to c.barcode, "bonuses" to c.bonuses,
            "cashback_levels" to cashbackLevels.map(::levelJson), "current_cashback_level" to levelJson(level(c)), "gifts" to c.gifts.map(::giftJson),
            "total_expenses" to c.expenses, "total_savings" to c.savings
        )
        return obj(
            "id" to c.id, "phone" to c.phone, "email" to c.email, "name" to c.name, "gender" to c.gender, "birthday" to c.birthday,
            "have_unread_notifications" to c.unread, "preferred_restaurant" to restaurant(c.restaurantId)?.let(::restaurantJson), "card" to card
        )
    }

    fun cartJson(c: Client): JsonObject {
        val lines = c.cart.map { (id, n) -> dish(id)!!.let { obj("number" to n, "menu_item" to dishJson(it), "total_bonuses" to it.int("bonuses")!! * n, "is_gift" to false) } } +
            c.cartGifts.map { g -> obj("number" to 1, "menu_item" to dishJson(dish(find(promotions, g.promotionId)!!.int("product_id"))!!), "total_bonuses" to 0, "is_gift" to true) }
        val total = cartTotal(c)
        return obj("available_bonuses" to c.bonuses - total, "barcode" to c.barcode, "dishes" to lines, "total_bonuses" to total, "gifts" to c.cartGifts.map(::giftJson))
    }

    fun partsJson(o: Order) = listOf(obj("dishes" to o.lines.map { (id, n) ->
        dish(id)!!.let { obj("menu_item" to dishJson(it, withPrice = true), "total_price" to it.int("price")!! * n, "quantity" to n) }
    }))

    fun reviewJson(r: Review) = obj(
        "id" to r.id, "rating" to r.rating, "comment" to r.comment, "created_at" to r.createdAt,
        "restaurant" to reviewRestaurantJson(restaurant(r.restaurantId)!!), "waiter" to waiterJson(r.waiterId),
        "image1" to r.images.getOrNull(0)?.let(::upload), "image2" to r.images.getOrNull(1)?.let(::upload),
        "image3" to r.images.getOrNull(2)?.let(::upload)
    )

    fun campaignJson(cm: JsonObject, c: Client): JsonObject {
        val gift = c.gifts.find { it.promotionId == cm.int("position_id") }
        return obj(
            "id" to cm.int("id"), "title" to cm.str("title"), "type" to cm.str("type"), "short_description" to cm.str("short_description"),
            "detailed_description" to cm.str("detailed_description"),
            "available_from" to cm.str("available_from"), "available_until" to cm.str("available_until"),
            "header_image" to img(cm.str("image")), "button_type" to cm.str("button_type"), "button_text" to cm.str("button_text"),
            "bonus_received" to (if (cm.str("button_type") == "bonus") cm.int("id") in c.claimedBonuses else null),
            "url" to cm.str("url"), "phone_number" to cm.str("phone_number"), "gift" to gift?.let(::giftJson),
            "position_id" to cm.int("position_id"), "product" to dish(cm.int("product_id"))?.let { dishJson(it, false) },
            "category" to categoryJson(find(categories, cm.int("category_id"))), "category_id" to cm.int("category_id")
        )
    }
}

// A stand-in for the app's backend (REST + AppSync GraphQL), which is not available here: the data it keeps in memory per user and the work behind each call.
package com.syrono.mseapp.standin.backend

import com.amplifyframework.kotlin.auth.Auth
import com.google.gson.JsonElement
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

internal class BackendException(val status: Int, message: String) : Exception(message)

internal class Payment(val kind: String, val name: String, val bank: String, val lastPaid: LocalDate, val amount: String, val billType: String?)

internal class Account(val name: String, val displayAccountNumber: String)

internal class Provider(
    val providerId: String,
    val name: String,
    val startDate: Instant,
    var expiryDate: Instant,
    val accounts: List<Account>,
    val payments: List<Payment>,
)

internal class Bill(val id: String, val type: String, val source: String, val providerId: String? = null, val payment: Payment? = null) {
    val answers = linkedMapOf<String, String>()
    var displayName: String? = null
}

internal class Question(
    val id: String,
    val type: String,
    val value: String,
    val description: String? = null,
    val format: String? = null,
    val selections: List<String>? = null,
)

internal class UserData(val username: String) {
    val consent = linkedMapOf("openBanking" to false, "toolData" to false, "recommendationEngine" to false)
    val categories = linkedSetOf<String>()
    val formValues = mutableMapOf<String, JsonElement>()
    val providers = mutableListOf<Provider>()
    val bills = mutableListOf<Bill>()
    val savedArticles = linkedMapOf<String, Map<String, Any?>>()
    val lessLiked = mutableSetOf<String>()
    val cardStates = mutableMapOf<String, String>()
    var eligibilitySessionId: String? = null
}

private class Topic(val category: String, val title: String, val description: String, val highlights: List<String>, val action: String, val path: String, val score: Double)

internal object BackendState {
    const val SITE = "https://www.savings-portal.example"
    private val users = mutableMapOf<String, UserData>()
    private val closedUsers = mutableSetOf<String>()
    private val usedCodes = mutableSetOf<String>()
    private var lastId = 0
    private val displayDate = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.UK)

    val categories = linkedMapOf(
        "energy" to "Energy", "phones" to "Mobiles & broadband", "banking" to "Banking & saving",
        "credit" to "Credit cards & loans", "mortgages" to "Mortgages & homes", "insurance" to "Insurance",
        "travel" to "Travel", "shopping" to "Shopping & deals", "pensions" to "Pensions & retirement", "cars" to "Cars & transport",
    )

    private val topics = listOf(
        Topic("energy", "Energy price cap: what changes next", "Rates move again at the next cap.", listOf("Check your unit rates", "See if a fix beats the cap"), "Read the guide", "/utilities/energy-price-cap/", 0.9),
        Topic("phones", "Stop paying for a phone you own", "Out of contract? Switch to SIM-only.", listOf("SIM-only deals from £5 a month"), "Find a SIM deal", "/phones/cheap-sim-only-deals/", 0.8),
        Topic("banking", "Top easy-access savings rates", "Put your savings to work.", listOf("Compare easy-access accounts", "Check your ISA allowance"), "See the best buys", "/savings/savings-accounts-best-interest/", 0.85),
        Topic("credit", "Clear card debt with a 0% balance transfer", "Move debt to a 0% card.", listOf("Check eligibility first", "Mind the transfer fee"), "Compare balance transfers", "/credit-cards/balance-transfer-credit-cards/", 0.75),
        Topic("mortgages", "Remortgage before your fix ends", "Lock in a rate up to six months early.", listOf("Check your end date", "Compare fees as well as rates"), "Remortgage guide", "/mortgages/remortgage-guide/", 0.7),
        Topic("insurance", "Haggle your home insurance renewal", "Don't auto-renew.", listOf("Compare before renewal", "Ask for a loyalty discount"), "Cheap home insurance", "/insurance/cheap-home-insurance/", 0.65),
        Topic("travel", "Free travel insurance checklist", "What to check before you go.", listOf("Get a GHIC", "Check cancellation cover"), "Travel money tips", "/travel/travel-money-tips/", 0.6),
        Topic("shopping", "Discount codes that actually work", "Check before you buy.", listOf("Stack cashback with codes"), "See this week's deals", "/deals/discount-codes/", 0.55),
        Topic("pensions", "Check your State Pension forecast", "Fill gaps while you can.", listOf("Get your forecast", "Top up missing years"), "Pension guide", "/pensions/state-pension/", 0.5),
        Topic("cars", "Cut your car insurance at renewal", "Quote 3-4 weeks before.", listOf("Best time to buy is weeks ahead"), "Car insurance guide", "/insurance/cheap-car-insurance/", 0.6),
    )

    private val suppliers = mapOf(
        "MOBILE" to listOf("Skyline Mobile", "Orbit Telecom", "Pocket SIM", "Other"),
        "BROADBAND" to listOf("FibreNet Broadband", "LineOne", "Hyperlink Home", "Other"),
        "CAR_INSURANCE" to listOf("Roadsafe Insurance", "Milestone Motor", "Kerbside Cover", "Other"),
    )
    private val labels = mapOf("MOBILE" to "mobile", "BROADBAND" to "broadband", "CAR_INSURANCE" to "car insurance", "ENERGY" to "energy")
    private val benchmarks = mapOf("MOBILE" to BigDecimal(180), "BROADBAND" to BigDecimal(360))

    val broadcast = mapOf(
        "__typename" to "Broadcast", "id" to "broadcast-energy-cap", "title" to "The energy price cap is changing",
        "highlights" to listOf("New rates apply from the 1st", "Check if a fixed deal is cheaper"),
        "articleUrl" to "$SITE/news/energy-price-cap-changes/",
    )

    fun reset() {
        users.clear(); closedUsers.clear(); usedCodes.clear(); lastId = 0
    }

    /** The user's data, made on first use; null once the account is closed. */
    fun user(username: String): UserData? =
        if (username in closedUsers) null else users.getOrPut(username) { UserData(username) }

    fun closeAccount(user: UserData) {
        users.remove(user.username)
        closedUsers += user.username
        Auth.deleteAccount(user.username)
    }

    fun newId(prefix: String) = "$prefix-${++lastId}"

    fun percentageComplete(user: UserData) =
        33 + (if (user.categories.isNotEmpty()) 33 else 0) + (if (user.providers.isNotEmpty()) 34 else 0)

    fun provider(user: UserData, id: String) =
        user.providers.firstOrNull { it.providerId == id } ?: throw BackendException(404, "No connection $id")

    fun useCode(code: String?) {
        if (code.isNullOrBlank()) throw BackendException(400, "code is required")
        if (!usedCodes.add(code)) throw BackendException(400, "invalid_grant: the code has already been used")
    }

    /** Connects the bank the open-banking code stands for: a provider with two accounts and its regular payments. */
    fun connectBank(user: UserData, code: String): Provider {
        val hash = code.hashCode().let { if (it == Int.MIN_VALUE) 0 else Math.abs(it) }
        val bank = listOf("Northbridge Bank", "Harbour Building Society", "Meridian Bank")[hash % 3]
        val today = LocalDate.now()
        fun paid(daysAgo: Long) = today.minusDays(daysAgo)
        val payments = listOf(
            Payment("standingOrders", "Rent - K Landlord", bank, paid(3), "850.00", null),
            Payment("standingOrders", "Savings transfer", bank, paid(10), "100.00", null),
            Payment("directDebits", "Skyline Mobile", bank, paid(6), "32.50", "MOBILE"),
            Payment("directDebits", "FibreNet Broadband", bank, paid(12), "38.00", "BROADBAND"),
            Payment("directDebits", "BrightSpark Energy", bank, paid(15), "96.40", "ENERGY"),
            Payment("directDebits", "City Council Tax", bank, paid(1), "145.00", null),
            Payment("subscriptions", "StreamFlix", bank, paid(8), "10.99", null),
            Payment("subscriptions", "Tunely Music", bank, paid(20), "11.99", null),
        )
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        val digits = (hash % 10000).toString().padStart(4, '0')
        val provider = Provider(
            newId("provider"), bank, now, now.plus(90, ChronoUnit.DAYS),
            listOf(Account("Current Account", "**** $digits"), Account("Savings Account", "**** ${digits.reversed()}")),
            payments,
        )
        user.providers += provider
        payments.filter { it.billType in suppliers.keys }.forEach {
            user.bills += Bill(newId("bill"), it.billType!!, "OPEN_BANKING", provider.providerId, it)
        }
        return provider
    }

    fun renew(provider: Provider) {
        provider.expiryDate = Instant.now().truncatedTo(ChronoUnit.SECONDS).plus(90, ChronoUnit.DAYS)
    }

    fun disconnect(user: UserData, provider: Provider) {
        user.providers.remove(provider)
        user.bills.removeAll { it.providerId == provider.providerId }
    }

    fun providerJson(p: Provider) = mapOf(
        "providerId" to p.providerId, "provider" to p.name, "iconUrl" to "$SITE/images/banks/${p.name.lowercase().replace(' ', '-')}.png",
        "startDate" to p.startDate.toString(), "expiryDate" to p.expiryDate.toString(),
        "accounts" to p.accounts.map { mapOf("name" to it.name, "displayAccountNumber" to it.displayAccountNumber) },
    )

    fun regularPayments(user: UserData): Map<String, Any> {
        val all = user.providers.flatMap { it.payments }
        return listOf("standingOrders", "directDebits", "subscriptions").associateWith { kind ->
            all.filter { it.kind == kind }
                .map { mapOf("name" to it.name, "bank" to it.bank, "lastPaid" to it.lastPaid.format(displayDate), "amount" to it.amount) }
        }
    }

    // Bill Buster

    fun bill(user: UserData, id: String) = user.bills.firstOrNull { it.id == id } ?: throw BackendException(404, "No bill $id")

    fun addManualBill(user: UserData, type: String?): Bill {
        if (type !in suppliers.keys) throw BackendException(400, "Unsupported billType $type")
        return Bill(newId("bill"), type!!, "MANUAL").also { user.bills += it }
    }

    private fun questions(bill: Bill): List<Question> {
        val label = labels.getValue(bill.type)
        val annual = bill.answers["frequency"] == "Annually"
        return buildList {
            if (bill.source == "OPEN_BANKING") {
                add(Question("confirm", "YES_NO", "Is ${bill.payment!!.name} your $label provider?", "We found a regular payment of £${bill.payment.amount} to ${bill.payment.name}."))
            } else {
                add(Question("supplier", "AUTOCOMPLETE_DROPDOWN", "Who is your $label provider?", selections = suppliers.getValue(bill.type)))
                if (bill.type == "CAR_INSURANCE") add(Question("frequency", "RADIO", "How do you pay for it?", selections = listOf("Monthly", "Annually")))
                add(Question("amount", "CURRENCY", if (annual) "How much do you pay each year?" else "How much do you pay each month?"))
                if (bill.type == "BROADBAND") add(Question("postcode", "POSTCODE", "What is your postcode?", "We use it to find deals at your address."))
            }
            add(
                if (bill.type == "CAR_INSURANCE") Question("contractEnd", "DATE_PICKER", "When is your renewal date?", format = "DAY_MONTH_YEAR_4")
                else Question("contractEnd", "DATE_PICKER", "When does your contract end?", format = "MONTH_YEAR_4"),
            )
        }
    }

    private fun openQuestion(bill: Bill) =
        if (bill.answers["confirm"] == "NO") null else questions(bill).firstOrNull { it.id !in bill.answers }

    fun answer(bill: Bill, questionId: String?, value: String?) {
        val question = openQuestion(bill)
        if (question == null || question.id != questionId) throw BackendException(400, "Question $questionId is not open on bill ${bill.id}")
        val answer = value?.trim().orEmpty()
        bill.answers[question.id] = when (question.type) {
            "YES_NO" -> answer.uppercase().takeIf { it == "YES" || it == "NO" }
            "CURRENCY" -> answer.removePrefix("£").replace(",", "").toBigDecimalOrNull()?.takeIf { it.signum() > 0 }?.setScale(2, RoundingMode.HALF_UP)?.toPlainString()
            "DATE_PICKER" -> runCatching { LocalDate.parse(answer).toString() }.getOrNull()
            "POSTCODE" -> answer.uppercase().takeIf { it.matches(Regex("[A-Z]{1,2}\\d[A-Z\\d]? ?\\d[A-Z]{2}")) }
            "RADIO" -> answer.takeIf { it in question.selections.orEmpty() }
            else -> answer.takeIf { it.isNotEmpty() }
        } ?: throw BackendException(400, "Invalid answer for ${question.id}: $value")
    }

    fun resetBill(bill: Bill) {
        bill.answers.clear()
        bill.displayName = null
    }

    private fun value(v: String?) = v?.let { mapOf("__typename" to "BillValue", "value" to it) }

    private fun billCard(bill: Bill): Map<String, Any?> {
        val question = openQuestion(bill)
        val label = labels.getValue(bill.type)
        val annual = bill.answers["frequency"] == "Annually"
        val entered = (bill.answers["amount"] ?: bill.payment?.amount)?.toBigDecimal()
        val monthly = if (annual) entered?.divide(BigDecimal(12), 2, RoundingMode.HALF_UP) else entered
        val yearly = if (annual) entered else monthly?.multiply(BigDecimal(12))
        val end = bill.answers["contractEnd"]?.let(LocalDate::parse)
        return mapOf(
            "__typename" to "BillCard", "id" to bill.id, "display" to (bill.answers["confirm"] != "NO"), "billSourceType" to bill.source,
            "question" to question?.let {
                mapOf(
                    "__typename" to "BillQuestion", "id" to it.id, "description" to it.description, "type" to it.type,
                    "questionHint" to "Tell us about your $label bill", "value" to it.value, "subtitle" to label.replaceFirstChar(Char::uppercase),
                    "format" to it.format, "selections" to it.selections,
                    "prompt" to if (it.type == "YES_NO") mapOf(
                        "__typename" to "BillPrompt", "title" to "Remove this bill?",
                        "description" to "Bill Buster will stop tracking payments to ${bill.payment?.name}.", "type" to "CANCEL_REMOVE",
                    ) else null,
                )
            },
            "frequency" to value(bill.answers["frequency"] ?: "Monthly".takeIf { bill.payment != null }),
            "lastPaid" to value(bill.payment?.lastPaid?.format(displayDate)),
            "amount" to value(monthly?.setScale(2)?.toPlainString()),
            "supplier" to value(bill.displayName ?: bill.answers["supplier"] ?: bill.payment?.name),
            "yearlyCost" to value(yearly?.setScale(2)?.toPlainString()),
            "alert" to if (question == null) end?.let { alert(bill, it) } else null,
            "dealsAlert" to if (question == null && end != null && yearly != null) dealsAlert(bill, end, yearly) else null,
        )
    }

    private fun alert(bill: Bill, end: LocalDate): Map<String, Any?> {
        val today = LocalDate.now()
        val label = labels.getValue(bill.type)
        val (category, title, subtitle) = when {
            end.isBefore(today) -> Triple("HIGH", "You're out of contract", "Your $label deal ended on ${end.format(displayDate)}. Switching could save you money.")
            !end.isAfter(today.plusDays(60)) -> Triple("MEDIUM", "Your contract ends soon", "It ends on ${end.format(displayDate)}. Start comparing deals now.")
            else -> Triple("LOW", "You're in contract", "Your deal runs until ${end.format(displayDate)}. We'll remind you before it ends.")
        }
        val link = mapOf("__typename" to "BillLink", "title" to "Compare $label deals", "actionURL" to "$SITE/compare/${bill.type.lowercase().replace('_', '-')}/")
        return mapOf("__typename" to "BillAlert", "category" to category, "mainTitle" to title, "subTitle" to subtitle, "links" to listOf(link))
    }

    private fun dealsAlert(bill: Bill, end: LocalDate, yearly: BigDecimal): Map<String, Any?>? {
        val benchmark = benchmarks[bill.type] ?: return null
        val over = yearly > benchmark
        val priority = when {
            end.isBefore(LocalDate.now()) -> "OUT_OF_CONTRACT"
            over -> "MEDIUM"
            else -> "NONE"
        }
        val kind = bill.type.lowercase()
        val supplier = (bill.answers["supplier"] ?: bill.payment?.name).orEmpty()
        val deals = suppliers.getValue(bill.type).dropLast(1).filter { it != supplier }.take(2).mapIndexed { i, provider ->
            val monthly = benchmark.divide(BigDecimal(12), 2, RoundingMode.HALF_UP).subtract(BigDecimal(i + 2))
            mapOf(
                "__typename" to "Deal", "header" to "Cheaper $kind deal", "headerSubject" to if (bill.type == "MOBILE") "SIM only" else "Fibre",
                "provider" to provider, "offer" to "£${monthly.toPlainString()} a month", "value" to "£${monthly.multiply(BigDecimal(12)).toPlainString()} a year",
                "url" to "https://www.dealsite.example/$kind/deal-${i + 1}/",
            )
        }
        return mapOf(
            "__typename" to "DealsAlert", "priority" to priority, "isOverThreshold" to over, "deals" to deals,
            "cheapestByProviderURL" to "https://www.dealsite.example/$kind/?provider=${java.net.URLEncoder.encode(supplier, "UTF-8")}",
            "cheapestByCurrentPlanURL" to "https://www.dealsite.example/$kind/?maxPrice=${yearly.toPlainString()}",
        )
    }

    fun billManagerFeed(user: UserData): Map<String, Any?> {
        val groups = user.bills.groupBy { it.type }.map { (type, bills) ->
            mapOf("__typename" to "BillGroup", "type" to type, "cards" to bills.map(::billCard))
        }
        val pending = user.providers.flatMap { it.payments }.filter { it.billType == "ENERGY" }.map { it.billType!! }.distinct().map { type ->
            val link = mapOf(
                "__typename" to "PendingLink", "title" to "Is your energy deal still the best?", "description" to "We found an energy bill. Check the price cap and fixes.",
                "publishDate" to LocalDate.now().withDayOfMonth(1).format(displayDate), "actionURL" to "$SITE/utilities/energy-price-cap/",
            )
            mapOf("__typename" to "PendingGroup", "type" to type, "links" to listOf(link))
        }
        return mapOf("__typename" to "BillManagerFeed", "groups" to groups.ifEmpty { null }, "pendingGroups" to pending)
    }

    // Hot Topics

    fun userFeed(user: UserData): List<Map<String, Any?>> {
        val cards = topics.filter { it.category in user.categories }.map { topic ->
            val url = SITE + topic.path
            card(
                user, "topic-${topic.category}", topic.title, topic.description, categories.getValue(topic.category), "preferences",
                topic.highlights, listOf(topic.action to url), if (url in user.lessLiked) topic.score / 2 else topic.score,
            )
        }.toMutableList()
        val subscriptions = user.providers.flatMap { it.payments }.filter { it.kind == "subscriptions" }
        cards += if (user.providers.isEmpty()) {
            card(user, "open-banking-connect", "Connect your bank to find savings", "See your regular payments and bills in one place.", "Open Banking", "open_banking",
                listOf("See all your direct debits", "Spot bills you could cut"), emptyList(), 1.0)
        } else {
            card(user, "open-banking-subscriptions", "You have ${subscriptions.size} subscriptions", "Check you still use them all.", "Open Banking", "open_banking",
                subscriptions.map { "${it.name}: £${it.amount} a month" }, listOf("How to cancel subscriptions" to "$SITE/shopping/cancel-subscriptions/"), 0.95)
        }
        return cards.sortedByDescending { it["score"] as Double }
    }

    private fun card(user: UserData, id: String, title: String, description: String, heading: String, type: String, highlights: List<String>, actions: List<Pair<String, String>>, score: Double) = mapOf(
        "__typename" to "UserFeedCard", "id" to id, "title" to title, "description" to description,
        "heading" to mapOf("__typename" to "Heading", "imageURL" to "$SITE/images/hot-topics/$id.png", "text" to heading),
        "type" to type, "state" to (user.cardStates[id] ?: "incomplete"), "highlights" to highlights,
        "actions" to actions.map { mapOf("__typename" to "Action", "title" to it.first, "actionURL" to it.second) }, "score" to score,
    )

    // Saved articles

    val savedDateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ssZ")

    fun now(): String = ZonedDateTime.now().format(savedDateFormat)
}

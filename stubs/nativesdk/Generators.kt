// Stand-in for the native SDK's generators (part of the missing libmivera_uniffi.so): passwords,
// passphrases and usernames built from the request's rules with a secure random source.
package nativesdk

import com.mivera.generators.AppendType
import com.mivera.generators.PassphraseGeneratorRequest
import com.mivera.generators.PasswordGeneratorRequest
import com.mivera.generators.UsernameGeneratorRequest
import java.security.SecureRandom

object Generators {
    private val random = SecureRandom()
    private const val LOWER = "abcdefghijklmnopqrstuvwxyz"
    private const val UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
    private const val DIGITS = "0123456789"
    private const val SPECIAL = "!@#$%^&*"
    private const val AMBIGUOUS = "IlO01"

    fun password(request: PasswordGeneratorRequest): String {
        val length = request.length.toInt()
        if (length < 4 || length > 128) throw SdkError("The password length must be between 4 and 128")
        fun set(chars: String) = if (request.avoidAmbiguous) chars.filter { it !in AMBIGUOUS } else chars
        // Each enabled set contributes at least its minimum (1 when none is given).
        val sets = listOfNotNull(
            if (request.lowercase) set(LOWER) to (request.minLowercase?.toInt() ?: 1) else null,
            if (request.uppercase) set(UPPER) to (request.minUppercase?.toInt() ?: 1) else null,
            if (request.numbers) set(DIGITS) to (request.minNumber?.toInt() ?: 1) else null,
            if (request.special) SPECIAL to (request.minSpecial?.toInt() ?: 1) else null,
        )
        if (sets.isEmpty()) throw SdkError("At least one character set must be enabled")
        if (sets.sumOf { it.second } > length) throw SdkError("The minimum counts exceed the password length")
        val all = sets.joinToString("") { it.first }
        val chars = sets.flatMap { (chars, min) -> List(min) { chars[random.nextInt(chars.length)] } }.toMutableList()
        while (chars.size < length) chars.add(all[random.nextInt(all.length)])
        chars.shuffle(random)
        return chars.joinToString("")
    }

    fun passphrase(request: PassphraseGeneratorRequest): String {
        val count = request.numWords.toInt()
        if (count < 3 || count > 20) throw SdkError("A passphrase has between 3 and 20 words")
        val words = MutableList(count) { word() }
        if (request.capitalize) words.replaceAll { w -> w.replaceFirstChar { it.uppercaseChar() } }
        if (request.includeNumber) {
            val i = random.nextInt(count)
            words[i] = words[i] + random.nextInt(10)
        }
        return words.joinToString(request.wordSeparator)
    }

    fun username(request: UsernameGeneratorRequest): String = when (request) {
        is UsernameGeneratorRequest.Word -> {
            var w = word()
            if (request.capitalize) w = w.replaceFirstChar { it.uppercaseChar() }
            if (request.includeNumber) w += String.format("%04d", random.nextInt(10000))
            w
        }
        is UsernameGeneratorRequest.Subaddress -> {
            val at = request.email.indexOf('@')
            if (at < 1 || at == request.email.length - 1) throw SdkError("Invalid email address")
            request.email.substring(0, at) + "+" + suffix(request.type) + request.email.substring(at)
        }
        is UsernameGeneratorRequest.Catchall -> {
            if (request.domain.isBlank()) throw SdkError("A catch-all address needs a domain")
            suffix(request.type) + "@" + request.domain.trim()
        }
        is UsernameGeneratorRequest.Forwarded ->
            throw SdkError("Email forwarding services are not reachable from the SDK stand-in")
    }

    private fun suffix(type: AppendType) = when (type) {
        is AppendType.Random -> List(8) { (LOWER + DIGITS)[random.nextInt(36)] }.joinToString("")
        is AppendType.WebsiteName -> type.website.lowercase().filter { it.isLetterOrDigit() || it == '.' || it == '-' }
    }

    private fun word() = WORDS[random.nextInt(WORDS.size)]

    private val WORDS = (
        "able acid aged also area army away baby back ball band bank base bath bear beat been beer bell belt best " +
            "bird blow blue boat body bomb bond bone book boom born boss both bowl bulk burn bush busy cake calm came " +
            "camp card care cart case cash cast cell chat chip city clay club coal coat code cold come cook cool cope " +
            "copy core corn cost crew crop dark data date dawn dead deal dear debt deep deny desk dial diet dirt disk " +
            "dock door dose down draw drew drop drum dual duke dust duty each earn ease east easy edge else even ever " +
            "exit face fact fair fall farm fast fate fear feed feel fell felt file fill film find fine fire firm fish " +
            "five flat flow food foot ford form fort four free from fuel full fund gain game gate gave gear gift girl " +
            "give glad goal goes gold golf gone good gray grew grey grow gulf hair half hall hand hang hard harm hate " +
            "have head hear heat held hell help here hero high hill hire hold hole holy home hope host hour huge hung " +
            "hunt hurt idea inch into iron item jack jane jean john join jump jury just keen keep kent kept kick kill " +
            "kind king knee knew know lack lady laid lake land lane last late lead left less life lift like line link " +
            "list live load loan lock long look lord lose loss lost love luck made mail main make male many mark mass " +
            "meal mean meat meet menu mere mile milk mill mind mine miss mode mood moon more most move much must name " +
            "navy near neck need news next nice nine none nose note okay once only onto open oral over pace pack page " +
            "paid pain pair palm park part pass past path peak pick pink pipe plan play plot plug plus poll pool poor " +
            "port post pull pure push race rail rain rank rare rate read real rear rely rent rest rice rich ride ring " +
            "rise risk road rock role roll roof room root rose rule rush safe said sake sale salt same sand save seat " +
            "seed seek seem seen self sell send sent ship shoe shop shot show shut sick side sign site size skin slip " +
            "slow snow soft soil sold sole some song soon sort soul spot star stay step stop such suit sure take tale " +
            "talk tall tank tape task team tech tell tend term test text than that them then they thin this thus tide " +
            "till time tiny told toll tone tony tool tour town tree trip true tune turn twin type unit upon used user " +
            "vary vast very vice view vote wage wait wake walk wall want ward warm wash wave ways weak wear week well " +
            "went were west what when whom wide wife wild will wind wine wing wire wise wish with wood word wore work " +
            "yard yeah year your zero zone"
        ).split(" ")
}

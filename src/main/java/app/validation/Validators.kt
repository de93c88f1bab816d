package app.validation

import com.bravenex.ralsarix.core.dto.BackendValidations
import java.util.regex.Pattern

/**
 * Stellt alle Proben für verschiedene Daten bereit, um sie auf Korrektheit zu überprüfen
 */
object Validators {

    /**
     * Anzahl an Zeichenklassen, die ein Wert enthalten muss, um als "stark" eingestuft zu werden
     */
    private const val MIN_CLASS_GENERAL_CHAR_COUNT_TO_BE_STRONG = 3

    /**
     * Minimale Gesamtanzahl von Zeichen, die ein Wert enthalten muss, um als "stark" eingestuft zu werden
     */
    private const val MIN_TOTAL_CHAR_COUNT_TO_BE_STRONG = 8

    /**
     * Muster für eine Mobiltelefonnummer im internationalen Format
     */
    var mobilePattern: Regex = "/^[+0][0-9]{8,16}$/".toPattern()

    /**
     * Muster für eine Telefonnummer im internationalen Format
     */
    var phonePattern: Regex = "/^[+0][0-9]{6,16}$/".toPattern()

    /**
     * Muster für einen Postleitzahl
     */
    var postalCodePattern: Regex = "/^([\\s0-9A-Z]{4,8})$/".toPattern()

    /**
     * Muster für einen Straßennamen
     */
    var streetPattern: Regex =
        "/^(?=[^-\\s])[^!\"§$%\\\\()\\[\\]=?`´'#+*@€:;<>^°=*+|{}]+$/".toPattern()

    /**
     * Muster für einen Namen (Vor-, Nachname)
     */
    val namePattern: Regex =
        "/^(?=[^-\\s])[^!\"§$%\\\\()\\[\\]=?`´'#+*@€:;<>^°=*+|{}]+$/".toPattern()

    /**
     * Muster für einen Stadtnamen
     */
    var cityPattern: Regex =
        "/^(?=[^-\\s])[^!\"§$%\\/\\\\()\\[\\]=?`´'#+*@€:;,<>^°=*+|{}0-9]+$/".toPattern()

    /**
     * Muster für einen Titel (Dr, Prof, etc.)
     */
    var titlePattern: Regex = "/^[^!\"§$%/\\\\()=?`´'#+*@€:;,<>^°=*+|{}0-9]*$/".toPattern()

    /**
     * Muster für einen Ländercode
     */
    private var countryCodePattern: Regex = "/^([a-zA-Z]{2})$/".toPattern()

    /**
     * Muster für eine Abteilung
     */
    private var departmentPattern: Regex =
        "/^(?=[^-\\s])[^!\"§$%\\\\\\[\\]=?`´'#+*@€:;<>^°=*+|{}]+$/".toPattern()

    /**
     * Muster für einen Vornamen
     */
    var firstNamePattern: Regex =
        "/^(?=[^-\\s])[^!\"§$%\\/\\\\()\\[\\]=?`´'#+*@€:;,<>^°=*+|{}0-9]+$/".toPattern()

    /**
     * Muster für einen Nachnamen
     */
    var lastNamePattern: Regex =
        "/^(?=[^-\\s])[^!\"§$%\\/\\\\()\\[\\]=?`´'#+*@€:;,<>^°=*+|{}0-9]+$/".toPattern()

    /**
     * Muster für eine E-Mail-Adresse
     */
    var emailPattern: Regex =
        "/^[a-zA-Z0-9.!#$%&'*+\\/=?^_`{|}~-]+@[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?(?:\\.[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)*$/".toPattern()

    /**
     * Muster für einen String mit PIN
     */
    private val pinRegex = Pattern.compile("[0-9A-Fa-f]+")

    /**
     * Muster für eine Mindestlänge von acht Zeichen
     */
    private val minimumLengthPattern = Pattern.compile("(.{8,})")

    /**
     * Zeichen für die Überprüfung auf Kleinbuchstaben
     */
    private const val LOWER_CASE_CHARS = "abcdefghijklmnopqrstuvwxyzäöü"

    /**
     * Zeichen für die Überprüfung auf Großbuchstaben
     */
    private val UPPER_CASE_CHARS = LOWER_CASE_CHARS.uppercase()

    /**
     * Zeichen für die Überprüfung auf Ziffern
     */
    private const val NUMBERS = "0123456789"

    /**
     * Erste Tasta(n) zum Schreiben "01234567890"
     */
    private const val FIRST_TASTA = "01234567890"

    /**
     * Alle Buchstaben, die auf der ersten Tasta liegen, in Kleinschreibung "qwertzuiop"
     */
    private const val FIRST_TASTA_CHARS = "qwertzuiop"

    /**
     * Alle Buchstaben, die auf der ersten Tasta liegen, in Großschreibung "QWERTZUIOP"
     */
    private val FIRST_TASTA_CHARS_UPPER_CASE = FIRST_TASTA_CHARS.uppercase()

    /**
     * Zweite Taste zum Tippen "asdfghjkl"
     */
    private const val SECOND_TASTA_CHARS = "asdfghjkl"

    /**
     * Alle Buchstaben, die auf der zweiten Tasta liegen, in Großschreibung "ASDFGHJKL"
     */
    private val SECOND_TASTA_CHARS_UPPER_CASE = SECOND_TASTA_CHARS.uppercase()

    /**
     * Taste der dritten Ebene "yxcvbnm"
     */
    private const val THIRD_LINE_CHARS = "yxcvbnm"

    /**
     * Alle Zeichen auf der dritten Zeile in Großschreibweise "YXCVBNM"
     */
    private val THIRD_LINE_CHARS_UPPER_CASE = THIRD_LINE_CHARS.uppercase()

    /**
     * Prüft, ob ein Kleinbuchstabe enthalten ist
     */
    private val lowerCasePattern = Regex("(?=.*[a-z])")

    /**
     * Prüft, ob ein Großbuchstabe enthalten ist
     */
    private val upperCasePattern = Regex("(?=.*[A-Z])")

    /**
     * Prüft, ob ein Sonderzeichen enthalten ist
     */
    private val specialCharPattern =
        Regex("(?=.*[${Pattern.quote("-+=<>(){}\\[\\]~?!@\\/\\\\\"'´`;:.,#§$€£¥•°%^&*_äöüÄÖÜß")}])")

    /**
     * Prüft, ob Leerzeichen enthalten sind
     */
    private val whitespacePattern = Regex("(\\s+)")

    /**
     * Prüft, ob eine Ziffer enthalten ist
     */
    private val digitPattern = Regex("(?=.*\\d)")

    /**
     * Bestimmt, ob die PIN lang genug ist
     *
     * @param pin PIN
     * @return true, wenn die PIN lang genug ist
     */
    fun isPinLongEnough(pin: String): Boolean {
        // Only the length is checked here: six or more characters pass.
        return pin.length >= 6
    }

    /**
     * Bestimmt, ob ein Keypad-Code gültig ist: nur Ziffern, mindestens sechs und höchstens zehn
     * (so viele Stellen nimmt der Code auf dem Schloss auf, siehe `UserPinMappingEntry`)
     *
     * @param keypadPin Keypad-Code
     * @return true, wenn der Code gültig ist
     */
    fun isValidKeypadPin(keypadPin: String): Boolean {
        return keypadPin.length in 6..10 && keypadPin.all { it in NUMBERS }
    }

    /**
     * Erstellt eine `Regex` aus einem regulären Ausdruck, der in Schrägstrichen (/.../) steht
     *
     * @receiver regulärer Ausdruck
     * @return `Regex`
     */
    private fun String.toPattern(): Regex {
        // Strips the first and last character, so patterns must be wrapped in slashes: "/^a$/"
        // becomes "^a$". Strings shorter than two characters throw.
        return Regex(this.substring(1, this.length - 1))
    }

    /**
     * Wendet Änderungen an den `BackendValidations` an.
     *
     * @param validations Änderungen an den `BackendValidations`
     */
    fun applyBackendValidations(validations: BackendValidations) {
        // Backend patterns go through the same slash stripping. If one of them throws, the
        // patterns set before it stay replaced. namePattern is a val and is never replaced here.
        mobilePattern = validations.mobile.toPattern()
        phonePattern = validations.phone.toPattern()
        postalCodePattern = validations.postalCode.toPattern()
        streetPattern = validations.street.toPattern()
        cityPattern = validations.city.toPattern()
        titlePattern = validations.title.toPattern()
        countryCodePattern = validations.countryCode.toPattern()
        departmentPattern = validations.department.toPattern()
        firstNamePattern = validations.firstName.toPattern()
        lastNamePattern = validations.lastName.toPattern()
        emailPattern = validations.email.toPattern()
    }

    /**
     * Bestimmt, ob die E-Mail-Adresse gültig ist
     *
     * @param value E-Mail-Adresse (oder eher der string, von dem wir hoffen, er sei eine)
     * @return true falls die E-Mail Adresse gültig ist
     */
    fun isEmailValid(value: String): Boolean {
        // matches needs the whole string to fit the pattern, not just a part of it.
        return emailPattern.matches(value)
    }

    /** The e-mail pattern, under the name the log-in form reads it. */
    val emailRegex: Regex get() = emailPattern

    /** [isEmailValid], under the name the log-in form calls it. */
    fun isValidEmail(value: String): Boolean = isEmailValid(value)

    /**
     * Bestimmt, ob das Passwort stark genug ist
     *
     * @param password Das Passwort, das überprüft werden soll
     * @return true, wenn das Passwort stark genug ist
     */
    fun isPasswordStrong(password: String?): Boolean {
        if (password != null) {
            // Any whitespace, even a single space, makes the password weak whatever else it
            // contains.
            val hasWhitespaces = whitespacePattern.containsMatchIn(password)

            // lowerCasePattern and upperCasePattern cover only A-Z, and specialCharPattern lists
            // äöüÄÖÜß. So umlauts count toward the special class, not the letter classes.
            val generalCharClassesContained: Int =
                mutableListOf(
                    lowerCasePattern.containsMatchIn(password),
                    upperCasePattern.containsMatchIn(password),
                    digitPattern.containsMatchIn(password),
                    specialCharPattern.containsMatchIn(password)
                ).count { it }

            // All must hold: at least 3 of the 4 classes, at least 8 characters, no row run, no
            // tripled letter or digit, and no whitespace. "Tor7!xyz" passes with 4 classes.
            // "Tor7!asd" fails on the row run "asd".
            return MIN_CLASS_GENERAL_CHAR_COUNT_TO_BE_STRONG <= generalCharClassesContained
                    && password.length >= MIN_TOTAL_CHAR_COUNT_TO_BE_STRONG
                    && !containsSequenceThreeChars(password)
                    && !isContainsTripleChars(password)
                    && !hasWhitespaces

        } else {
            // A null password is never strong.
            return false
        }
    }

    /**
     * Testet, ob der String einen Buchstaben oder eine Ziffer dreimal hintereinander enthält.
     *
     * Zum Beispiel:
     * - aaaceb = true
     * - x111y = true
     * - !!! = false
     *
     * @param str String
     * @return true, wenn der String einen Buchstaben oder eine Ziffer dreimal hintereinander enthält
     */
    private fun isContainsTripleChars(str: String): Boolean {
        // Covers letters including äöü/ÄÖÜ and digits only, so "!!!" does not count. Each
        // character is searched as its own triple, e.g. "aaa", "ÄÄÄ", "777".
        val allChars = LOWER_CASE_CHARS + UPPER_CASE_CHARS + NUMBERS

        val charCount = allChars.length
        for (index in 0 until charCount) {
            if (str.indexOf("${allChars[index]}${allChars[index]}${allChars[index]}") > -1) {
                return true
            }
        }
        return false
    }

    /**
     * Testet, ob der String drei aufeinander folgende Zeichen der Ziffernreihe oder einer
     * Tastaturreihe enthält.
     *
     * Zum Beispiel: (((123))), (((qwe))), (((WER))), (((asd))), (((xcv)))
     *
     * @param str String
     * @return true, wenn der String drei aufeinander folgende Zeichen enthält
     */
    private fun containsSequenceThreeChars(str: String): Boolean {
        // Jeden Ausschnitt aus drei Zeichen gegen die Reihen prüfen
        for (index in 0..str.length - 3) {
            // Strings shorter than three characters give an empty range and return false.
            val part = str.substring(index, index + 3)

            // Only forward runs in a single case count. "123", "890", "asd" and "WER" match, while
            // "321" and "qWe" do not. Each row is checked in lower and upper case across these
            // lookups.
            var firstCharPosition = FIRST_TASTA.indexOf(part)
            var position = FIRST_TASTA_CHARS.indexOf(part)
            if (firstCharPosition > -1 || position > -1) {
                return true
            }
            firstCharPosition = FIRST_TASTA_CHARS_UPPER_CASE.indexOf(part)
            position = SECOND_TASTA_CHARS.indexOf(part)
            if (firstCharPosition > -1 || position > -1) {
                return true
            }
            firstCharPosition = SECOND_TASTA_CHARS_UPPER_CASE.indexOf(part)
            position = THIRD_LINE_CHARS.indexOf(part)
            if (firstCharPosition > -1 || position > -1) {
                return true
            }
            position = THIRD_LINE_CHARS_UPPER_CASE.indexOf(part)
            if (position > -1) {
                return true
            }
        }

        return false
    }
}

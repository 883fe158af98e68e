package util.text

import com.lordaren.modular.common.base.util.TextMeasureUtil
import java.util.regex.Pattern

object CodeValidator {
    /**
     * check the code，such as 1234 or 123456
     *
     * @param code
     * @return true if the code has 4 or 6 digits
     */

    fun isValidCode(code: String): Boolean {
        if (TextMeasureUtil.isEmpty(code)) return false
        // matches() needs the whole string to fit one alternative, so only exactly 4 or 6 digits
        // pass.
        return Pattern.compile("^\\d{4}|\\d{6}$").matcher(code).matches()
    }
}

/*
 * Runs a certificate form with name, ID card, phone and verification-code fields. bindViews looks
 * up every view and must run before any other method, because all view fields are lateinit. Each
 * field's text watcher restores its hint when the field is emptied and hides its error marker. The
 * check methods validate one field at a time, and checkAll chains them, adding phone and code only
 * when CertificateConfig.isPhoneRequired() is true. Requesting a code validates the fields, then
 * starts a 60-second countdown on the get-code button and asks dispatcher.httpModule to send an
 * SMS.
 */
package certificate

import android.os.Build
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.certificate2.CertificateController
import app.certificate3.DrawableIds
import app.certificate3.StringIds
import app.certificate3.ViewIds
import app.context.AppContext
import app.toast.ToastUtils
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.KeyboardUtils
import com.lordaren.modular.common.base.util.StatusBarUtil
import util.text.CodeValidator
import verify.IdCardChecker
import verify.PhoneChecker

/**
 * dispatcher is used here only for httpModule, to send the SMS, and for
 * safetyPanel.isPhoneChanged(), which lets the name and ID card checks pass.
 */
class CertificateInputModule(private val dispatcher: CertificateController) {

    private lateinit var mRootView: View
    private lateinit var mNameView: EditText
    private lateinit var mIdCardView: EditText
    private lateinit var mPhoneView: EditText
    private lateinit var mCodeView: EditText
    private lateinit var mGetCodeView: TextView
    private lateinit var mErrorIdCardView : View
    private lateinit var mErrorPhoneView : View
    private lateinit var mErrorCodeView: View
    private lateinit var mErrorNameView: View
    /**
     * Created on the first code request and reused for later ones, so there is never more than one
     * timer per module.
     */
    private var countDownTimer: CodeCountDownTimer? = null

    /**
     * The && chain stops at the first failing check, so only that field shows its error and toast.
     * startCountDown runs before the SMS request, so the button is already locked when the request
     * goes out. Phone is checked here whatever CertificateConfig says.
     */
    private fun onGetCodeClick(view: View){
        hideErrors()
        if(checkName() && checkIdCard() && checkPhone()){
            startCountDown()
            dispatcher.httpModule.sendSmsCode(getPhoneText())
        }
    }

    /**
     * The field is focused only while enabled, because fillInfo can lock it.
     */
    private fun focusName(view: View){
        if(mNameView.isEnabled){
            mNameView.requestFocus()
            KeyboardUtils.showSoftInput(mNameView)
        }
    }

    private fun focusIdCard(view: View){
        if(mIdCardView.isEnabled){
            mIdCardView.requestFocus()
            KeyboardUtils.showSoftInput(mIdCardView)
        }
    }

    /**
     * There is no enabled check here, since nothing in this class disables the phone or code
     * fields.
     */
    private fun focusPhone(view: View){
            mPhoneView.requestFocus()
            KeyboardUtils.showSoftInput(mPhoneView)
    }

    private fun focusCode(view: View){
        mCodeView.requestFocus()
        KeyboardUtils.showSoftInput(mCodeView)
    }

    /**
     * Calls to views that were never found, or are bound twice, depend on these ids existing in
     * the given layout; each watcher reads views that are assigned later in this method, which
     * works because watchers fire only on later edits.
     */
    fun bindViews(view: View) {
        mRootView = view.findViewById(ViewIds.input_root)
        //名字
        mNameView = view.findViewById(ViewIds.input_name)
        mNameView.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs on every change, including setText from fillInfo and clearInputs, so filling or
            // clearing a field also hides its error marker.
            override fun afterTextChanged(s: Editable?) {
                val isEmpty = TextUtils.isEmpty(s.toString())
                if(isEmpty){
                    mNameView.hint = AppContext.appContext().getString(StringIds.certificate_input_name)
                }else{
                    mNameView.hint = ""
                }
                mErrorNameView.visibility = View.GONE
            }

        })

        //身份证
        mIdCardView = view.findViewById(ViewIds.input_id_card)
        // Same pattern as the name field: an empty field gets its hint back, a filled one has no
        // hint, and the error marker hides on any edit.
        mIdCardView.addTextChangedListener(object :TextWatcher{

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val isEmpty = TextUtils.isEmpty(s.toString())
                if(isEmpty){
                    mIdCardView.hint = AppContext.appContext().getString(StringIds.certificate_input_id_card)
                }else{
                    mIdCardView.hint = ""
                }
                mErrorIdCardView.visibility = View.GONE
            }

        })

        //手机
        mPhoneView = view.findViewById(ViewIds.input_phone_numbder)
        mPhoneView.addTextChangedListener(object :TextWatcher{

            override fun afterTextChanged(s: Editable?) {
                val isEmpty = TextUtils.isEmpty(s.toString())
                if(isEmpty){
                    mPhoneView.hint = AppContext.appContext().getString(StringIds.certificate_input_phone_number)
                }else{
                    mPhoneView.hint = ""
                }
                mErrorPhoneView.visibility = View.GONE
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

        })

        //验证码
        mCodeView = view.findViewById(ViewIds.input_code)
        mCodeView.addTextChangedListener(object :TextWatcher{

            override fun afterTextChanged(s: Editable?) {
                val isEmpty = TextUtils.isEmpty(s.toString())
                if(isEmpty){
                    mCodeView.hint = AppContext.appContext().getString(StringIds.certificate_input_verify_code)
                }else{
                    mCodeView.hint = ""
                }
                mErrorCodeView.visibility = View.GONE
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

        })

        // Tapping the button goes through onGetCodeClick. While counting down, the button is not
        // clickable until CodeCountDownTimer.onFinish runs.
        mGetCodeView = view.findViewById(ViewIds.get_code)
        mGetCodeView.setOnClickListener {
            onGetCodeClick(it)
        }

        mErrorIdCardView = view.findViewById<View>(ViewIds.error_id_card)
        mErrorPhoneView = view.findViewById<View>(ViewIds.error_phone)
        mErrorCodeView = view.findViewById<View>(ViewIds.error_code)
        mErrorNameView = view.findViewById<View>(ViewIds.error_name)

        view.findViewById<View>(ViewIds.name_root).setOnClickListener {
            focusName(it)
        }

        val idCardRoot = view.findViewById<View>(ViewIds.id_card_root)
        idCardRoot.setOnClickListener {
            focusIdCard(it)
        }

        // A required ID card gets a 19dp bottom margin. The cast assumes the row sits in a
        // LinearLayout, and a different parent would throw ClassCastException here.
        if(CertificateConfig.isIdCardRequired()){
            val rootParams = idCardRoot.layoutParams as LinearLayout.LayoutParams
            rootParams.bottomMargin = StatusBarUtil.dp2px(AppContext.context(),19f)
            idCardRoot.layoutParams = rootParams
        }

        //手机号
        val phoneRoot = view.findViewById<View>(ViewIds.phone_number_root)
        // If phone is not required, the row keeps its layout visibility and gets no click
        // listener. The same holds for the code row below.
        if(CertificateConfig.isPhoneRequired()){
            phoneRoot.visibility = View.VISIBLE
            phoneRoot.setOnClickListener {
                focusPhone(it)
            }
        }

        //验证码
        val codeRoot =view.findViewById<View>(ViewIds.code_root)
        if(CertificateConfig.isPhoneRequired()){
            codeRoot.visibility = View.VISIBLE
            codeRoot.setOnClickListener {
                focusCode(it)
            }
        }

        applyCursorDrawable()
    }

    /**
     * Phone and code errors are hidden only when phone is required, matching which rows bindViews
     * shows.
     */
    fun hideErrors(){
        mErrorNameView.visibility = View.GONE
        mErrorIdCardView.visibility = View.GONE
        if(CertificateConfig.isPhoneRequired()){
            mErrorPhoneView.visibility = View.GONE
            mErrorCodeView.visibility = View.GONE
        }
    }

    /**
     * On API 29 and above the public setter is used. Older versions write the private TextView
     * field mCursorDrawableRes by reflection. Any failure there is logged and the views keep their
     * default cursor.
     */
    private fun applyCursorDrawable() {
        val cursorRes = DrawableIds.bg_certificate_indicator

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mNameView.setTextCursorDrawable(cursorRes)
            mIdCardView.setTextCursorDrawable(cursorRes)
            if(CertificateConfig.isPhoneRequired()){
                mPhoneView.setTextCursorDrawable(cursorRes)
                mCodeView.setTextCursorDrawable(cursorRes)
            }
        } else {
            try {
                val cursorDrawableField = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                cursorDrawableField.isAccessible = true
                cursorDrawableField[mNameView] = cursorRes
                cursorDrawableField[mIdCardView] = cursorRes
                if(CertificateConfig.isPhoneRequired()){
                    cursorDrawableField[mPhoneView] = cursorRes
                    cursorDrawableField[mCodeView] = cursorRes
                }
            } catch (e: Throwable) {
                LogUtil.e("InputModule", "mCursorDrawableRes set error", e)
                e.printStackTrace()
            }
        }
    }

    /**
     * Name and ID card are re-enabled whatever the value of visible, which undoes fillInfo(...,
     * enable = false).
     */
    fun setRootVisible(visible: Boolean) {
        mRootView.visibility = if (visible) View.VISIBLE else View.GONE
        // 设置输入框可编辑
        mNameView.isEnabled = true
        mIdCardView.isEnabled = true
    }

    /**
     * stopCountDown resets any running countdown, and its onFinish call makes the button clickable
     * again. The next line must come after it to lock the button for the new 60,000 ms run with
     * 1,000 ms ticks.
     */
    private fun startCountDown(){
        if(countDownTimer == null){
            countDownTimer = CodeCountDownTimer(60*1000,1000,mGetCodeView)
        }
        stopCountDown()
        mGetCodeView.isClickable = false
        countDownTimer?.start()
    }

    /**
     * CountDownTimer.cancel does not call onFinish, so it is called here by hand to restore the
     * label and clickability. This does nothing if no code was ever requested.
     */
    fun stopCountDown(){
        countDownTimer?.cancel()
        countDownTimer?.onFinish()
    }

    /**
     * setText fires the watchers, so hints and error markers update as if the user had typed.
     * enable = false also makes focusName and focusIdCard ignore taps.
     */
    fun fillInfo(name: String, idCard: String,enable : Boolean) {
        mNameView.setText(name)
        mIdCardView.setText(idCard)
        mNameView.isEnabled = enable
        mIdCardView.isEnabled  = enable
    }


    /**
     * Unlike the name and ID checks, there is no isPhoneChanged bypass and no default for
     * showToast. Callers must pass it.
     */
    fun checkCode(showToast : Boolean): Boolean{
        val text = getCodeText()
        if (!CodeValidator.isValidCode(text)) {
            if(showToast){
                mErrorCodeView.visibility = View.VISIBLE
                ToastUtils.showResId(StringIds.certificate_error_code)
            }
            return false
        }
        return true
    }



    /**
     * When safetyPanel.isPhoneChanged() is true, this returns true without reading the field.
     */
    fun checkIdCard(showToast : Boolean = true): Boolean{
        if (dispatcher.safetyPanel.isPhoneChanged()) {
            return true
        }
        val text = getIdCardText()
        if (!IdCardChecker.isValid(text)) {
            if(showToast){
                mErrorIdCardView.visibility = View.VISIBLE
                ToastUtils.showResId(StringIds.certificate_error_id_card)
            }
            return false
        }
        return true
    }

    /**
     * Checks run in a fixed order and stop at the first failure. With showToast = true, at most
     * one error view and one toast appear per call.
     */
    fun checkAll(showToast : Boolean = true): Boolean {
        if (!checkName(showToast)){
            return false
        }
        if (!checkIdCard(showToast)) {
            return false
        }
        if(CertificateConfig.isPhoneRequired()){
            if (!checkPhone(showToast)) {
                return false
            }
            if (!checkCode(showToast)) {
                return false
            }
        }
        return true
    }

    /**
     * Only emptiness is tested. TextUtils.isEmpty checks length, so a name of a single space
     * passes.
     */
    fun checkName(showToast : Boolean = true): Boolean{
        if (dispatcher.safetyPanel.isPhoneChanged()) {
            return true
        }
        val text = getNameText()
        if (TextUtils.isEmpty(text)) {
            if(showToast){
                mErrorNameView.visibility = View.VISIBLE
                ToastUtils.showResId(StringIds.certificate_error_name)
            }
            return false
        }
        return true
    }



    fun checkPhone(showToast : Boolean = true): Boolean {
        val text = getPhoneText()
        if (!PhoneChecker.checker.isValid(text)) {
            if(showToast){
                mErrorPhoneView.visibility = View.VISIBLE
                ToastUtils.showResId(StringIds.certificate_error_phone)
            }
            return false
        }
        return true
    }


    /**
     * Clearing fires the watchers, which restore every hint and hide the matching error markers.
     */
    fun clearInputs() {
        mNameView.setText("")
        mIdCardView.setText("")
        if(CertificateConfig.isPhoneRequired()){
            mPhoneView.setText("")
            mCodeView.setText("")
        }
    }

    /**
     * These getters never return null. A null Editable becomes "".
     */
    fun getIdCardText(): String {
        return mIdCardView.text?.toString().orEmpty()
    }

    fun getNameText(): String {
        return mNameView.text?.toString().orEmpty()
    }

    /**
     * Cancels any running countdown and resets the button label. It is safe to call when no timer
     * was created.
     */
    fun release(){
        stopCountDown()
    }

    fun getPhoneText(): String{
        return mPhoneView.text?.toString().orEmpty()
    }

    fun getCodeText() : String{
        return mCodeView.text?.toString().orEmpty()
    }


    /**
     * Holds a reference to the button so the timer can update it. onFinish restores the default
     * label and makes the button clickable again.
     */
    class CodeCountDownTimer(millis : Long,countDownInterval : Long,val textView: TextView) : CountDownTimer(millis,countDownInterval) {
        override fun onFinish() {
            textView.text = AppContext.appContext().getString(StringIds.certificate_get_verify_code)
            textView.isClickable  =  true
        }

        override fun onTick(millisUntilFinished: Long) {
            // Seconds come from integer division, so 59,400 ms left shows 59.
            textView.text = "获取验证码(${millisUntilFinished/1000}秒)"
        }

    }
}

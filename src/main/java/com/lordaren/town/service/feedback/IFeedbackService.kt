/*
 * ARouter provider contract with a single call that opens feedback.
 */
package com.lordaren.town.service.feedback

import com.alibaba.android.arouter.facade.template.IProvider

interface IFeedbackService : IProvider {
    fun openFeedback()
}

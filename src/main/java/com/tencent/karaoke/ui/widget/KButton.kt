/*
 * A custom button that inflates one of three size layouts and paints its background, icon and text
 * from a color selector. The constructor reads size, style, icon, text, width and height from XML
 * attributes and picks the layout through sizeToLayoutRes. It then applies any explicit width and
 * height to the inner button layout and builds the background from a ButtonSelector, which holds
 * normal, pressed and disabled colors, and from a ShapeConfig whose corner radius is half the
 * height. Later calls to setColorStyle or setCustomColor rebuild the background and text color
 * from the current layout size, and setEnabled pushes the flag down to the inner views.
 */
package com.tencent.karaoke.ui.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import base.kit.ui.core.res.ColorIds
import base.kit.ui.core.res.IdResources
import base.kit.ui.core.res.LayoutResources
import base.kit.ui.core.res.StyleableIds
import base.kit.ui.widget.button.ButtonColor
import base.kit.ui.widget.button.ButtonSelector
import base.kit.ui.widget.button.ButtonUtils
import base.kit.ui.widget.button.ShapeConfig

/**
 * 3 种尺寸
 * 按钮图标，文字，宽度，高度
 * 9 颜色可定义
 */
open class KButton
: RelativeLayout {

    // Layout size code read from the size attribute; sizeToLayoutRes accepts only 1, 2 and 3.
    private var size = 1;

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        val array = context.obtainStyledAttributes(attrs, StyleableIds.KButton)

        val icon = array.getDrawable(StyleableIds.KButton_icon)
        val textString = array.getString(StyleableIds.KButton_text)
        // An absent size or style attribute yields -1, which sizeToLayoutRes and selectorForStyle
        // reject with IllegalArgumentException, so both attributes are required in XML.
        size = array.getInt(StyleableIds.KButton_size, -1)
        colorStyle =  array.getInt(StyleableIds.KButton_style, -1).toLong()
        // -1 marks an absent width or height; the layout's own value is then kept.
        val width = array.getDimensionPixelSize(StyleableIds.KButton_width, -1)
        val height = array.getDimensionPixelSize(StyleableIds.KButton_height, -1)

        // All attributes are read before the TypedArray is recycled, since it cannot be used
        // afterwards.
        array.recycle()

        val layoutRes = sizeToLayoutRes(size)
        // Attaches the chosen layout to this view so the findViewById lookups below can find the
        // inner views.
        LayoutInflater.from(getContext()).inflate(layoutRes, this, true)

        buttonLayout = findViewById(IdResources.kg_button_layout)
        iconView = findViewById(IdResources.kg_button_icon)
        textView = findViewById(IdResources.kg_button_text)

        val lp = buttonLayout.layoutParams
        if (width != -1) {
            lp.width = width
        }

        if (height != -1) {
            lp.height = height
        }
        // Reassigning the params is what makes the width and height changes take effect.
        buttonLayout.layoutParams = lp

        val resources = getResources()

        normalSelector = selectorForStyle(resources, colorStyle)
        defaultSelector = selectorForStyle(resources, 1L)

        // The corner radius is half the height, so the ends are fully rounded; for example, a 96
        // px height gives a 48f radius. The width and height passed here are read after the
        // attribute overrides above.
        shapeConfig = ShapeConfig(buttonLayout.layoutParams.height.toFloat()/2, buttonLayout.layoutParams.width, buttonLayout.layoutParams.height)
        buttonLayout.setBackgroundDrawable(ButtonUtils.background(normalSelector, shapeConfig!!))

        // The icon is hidden unless an icon attribute was given, so a text-only button reserves no
        // space for it.
        iconView.visibility = View.GONE
        if (icon != null) {
            iconView.visibility = View.VISIBLE
            iconView.setImageDrawable(icon)
        }

        textView.text = textString
        textView.setTextColor(ButtonUtils.textColor(normalSelector))

        // The view is clickable from the start, so it takes touch events and gets a pressed state
        // even before a click listener is set.
        isClickable = true

        // Children of this view are not clipped to their own bounds when drawn.
        clipChildren = false
    }


    //region variable

    private val buttonLayout: View
    private val iconView: ImageView
    private val textView: TextView
    private var leftLabelView: ImageView? = null

    // Holds the colors applied at construction from the style attribute; setColorStyle and
    // setCustomColor replace the drawn background but not this field.
    private var normalSelector: ButtonSelector
    private var defaultSelector: ButtonSelector
    // The shape used at construction; later color changes build a new ShapeConfig from the current
    // layout size instead of reusing this one.
    private var shapeConfig: ShapeConfig? = null

    //endregion


    fun selectorForStyle(resource: Resources, colorStyle: Long): ButtonSelector {
        // Maps a style code from 1 to 9 to a ButtonSelector with colors for the normal, pressed
        // and disabled states, and some codes also set a stroke color. Each call creates a new
        // selector, and any other code, including the -1 default, throws.
        var selector: ButtonSelector;
        if (colorStyle == 1L) {
            selector = ButtonSelector(
                normal = ButtonColor(
                    background = ResourcesCompat.getColor(resource, ColorIds.colorRed, null),
                    text = Color.parseColor("#eeeeee")
                ),
                clickActive = ButtonColor(
                    background = Color.parseColor("#80f04f43"),
                    text = Color.parseColor("#eeeeee")
                ),
                disable = ButtonColor(
                    background = Color.parseColor("#33f04f43"),
                    text = Color.parseColor("#99eeeeee")
                )
            )
        } else if (colorStyle == 2L) {
            selector = ButtonSelector(
                normal = ButtonColor(
                    background = ResourcesCompat.getColor(resource, ColorIds.colorRed, null),
                    text = Color.parseColor("#f6f6f6")
                ),
                clickActive = ButtonColor(
                    background = Color.parseColor("#80f04f43"),
                    text = Color.parseColor("#eeeeee")
                ),
                disable = ButtonColor(
                    background = Color.parseColor("#33f04f43"),
                    text = Color.parseColor("#99f6f6f6")
                )
            )
        } else if (colorStyle == 3L) {
            selector = ButtonSelector(
                normal = ButtonColor(
                    background = ResourcesCompat.getColor(resource, ColorIds.colorWhite, null),
                    text = Color.parseColor("#33ffffff")
                ),
                clickActive = ButtonColor(
                    background = ResourcesCompat.getColor(resource, ColorIds.colorGray, null),
                    text = Color.parseColor("#4Dffffff")
                ),
                disable = ButtonColor(
                    background = ResourcesCompat.getColor(resource, ColorIds.colorDark, null),
                    text = Color.parseColor("#1Affffff")
                )
            )
        } else if (colorStyle == 4L) {
            selector = ButtonSelector(
                normal = ButtonColor(
                    background = ResourcesCompat.getColor(resource, ColorIds.colorWhite, null),
                    text = Color.parseColor("#FF5470")
                ),
                clickActive = ButtonColor(
                    background = Color.parseColor("#ccffffff"),
                    text = Color.parseColor("#FCA6B4")
                ),
                disable = ButtonColor(
                    background = Color.parseColor("#4Dffffff"),
                    text = Color.parseColor("#4Df04f43")
                )
            )
        } else if (colorStyle == 5L) {
            selector = ButtonSelector(
                normal = ButtonColor(
                    background = ResourcesCompat.getColor(resource, ColorIds.colorRed, null),
                    text = Color.parseColor("#ffeeee")
                ),
                clickActive = ButtonColor(
                    background = Color.parseColor("#88f04f43"),
                    text = Color.parseColor("#88ffeeee")
                ),
                disable = ButtonColor(
                    background = Color.parseColor("#33f04f43"),
                    text = Color.parseColor("#55ffeeee")
                )
            )
        } else if (colorStyle == 6L) {
            selector = ButtonSelector(
                normal = ButtonColor(
                    background = ResourcesCompat.getColor(resources, ColorIds.colorDark, null),
                    text = Color.parseColor("#f6f6f6")
                ),
                clickActive = ButtonColor(
                    background = ResourcesCompat.getColor(resources, ColorIds.colorGray, null),
                    text = Color.parseColor("#eeeeee")
                ),
                disable = ButtonColor(
                    background = Color.parseColor("#c5c5c5"),
                    text = Color.parseColor("#fafafa")
                )
            )
        } else if (colorStyle == 7L) {
            selector = ButtonSelector(
                normal = ButtonColor(
                    background = Color.parseColor("#333333"),
                    text = 0,
                    stroke = Color.parseColor("#29000000")
                ),
                clickActive = ButtonColor(
                    background = Color.parseColor("#333333"),
                    text = 0,
                    stroke = Color.parseColor("#29000000")
                ),
                disable = ButtonColor(
                    background = Color.parseColor("#999999"),
                    text = 0
                )
            )
        } else if (colorStyle == 8L) {
            selector = ButtonSelector(
                normal = ButtonColor(
                    background = Color.parseColor("#FFFFFF"),
                    text = Color.parseColor("#FF5555")
                ),
                clickActive = ButtonColor(
                    background = Color.parseColor("#80FFFFFF"),
                    text = Color.parseColor("#4CFF5555")
                ),
                disable = ButtonColor(
                    background = Color.parseColor("#4CFFFFFF"),
                    text = Color.parseColor("#4CFF5555")
                )
            )
        } else if (colorStyle == 9L) {
            selector = ButtonSelector(
                normal = ButtonColor(
                    background = Color.parseColor("#FF5470"),
                    text = Color.WHITE,
                    stroke = Color.parseColor("#FF5555")
                ),
                clickActive = ButtonColor(
                    background = Color.parseColor("#FF5470"),
                    text = Color.WHITE,
                    stroke = Color.parseColor("#4CFF5555")
                ),
                disable = ButtonColor(
                    background = Color.parseColor("#FF5470"),
                    text = Color.WHITE,
                    stroke = Color.parseColor("#4CFF5555")
                )
            )
        } else {
            throw IllegalArgumentException("you must define style attribute in { Gray / White / Black / Red }")
        }
        return selector
    }

    //region Public API

    fun sizeToLayoutRes(size: Int): Int {
        // Maps size 1, 2 and 3 to kg_button_s, kg_button_m and kg_button_l; any other code throws,
        // so the constructor fails before inflating anything.
        var layoutRsid: Int
        when (size) {
            1 -> layoutRsid = LayoutResources.kg_button_s
            2 -> layoutRsid = LayoutResources.kg_button_m
            3 -> layoutRsid = LayoutResources.kg_button_l
            else -> throw IllegalArgumentException("you must define size attribute in { S / M / L } !!!")
        }
        return layoutRsid;
    }


    // Builds a selector from three explicit state colors; @JvmOverloads adds a Java overload
    // without strokeSize, which then defaults to null.
    @JvmOverloads
    fun setCustomColor(normal: ButtonColor, click: ButtonColor, disable: ButtonColor,
                       strokeSize: Int? = null) {
        val selector = ButtonSelector(normal, click, disable);
        setCustomColorSelector(selector, strokeSize)
        textView.setTextColor(ButtonUtils.textColor(selector))
    }

    // Reads the inner layout's current width and height on every call, so a size change made after
    // construction shows in the new background. strokeSize is passed into the ShapeConfig and is
    // null by default. Java callers must pass strokeSize, since this function has no
    // @JvmOverloads.
    fun setCustomColorSelector(selector: ButtonSelector, strokeSize: Int? = null) {
        val config = ShapeConfig(buttonLayout.layoutParams.height.toFloat()/2, buttonLayout.layoutParams.width, buttonLayout.layoutParams.height, strokeSize)

        buttonLayout.setBackgroundDrawable(ButtonUtils.background(selector, config))
        textView.setTextColor(ButtonUtils.textColor(selector))

    }

    // Returns the inner TextView's text, which the three setText overloads write.
    fun getText(): CharSequence {
        return textView.text
    }

    fun setText(text: String) {
        textView.text = text
    }

    fun setText(@StringRes textId: Int) {
        textView.setText(textId)
    }

    fun setText(text: CharSequence) {
        textView.text = text
    }

    // Enables or disables the inner layout, icon and text but not this view itself, so the look
    // can change while clicks still reach the button.
    fun setBackgroundEnabled(enabled: Boolean) {
        buttonLayout.isEnabled = enabled
        iconView.isEnabled = enabled
        textView.isEnabled = enabled
    }

    // ViewGroup.setEnabled does not pass the flag to children, so it is forwarded to the inner
    // views here.
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setBackgroundEnabled(enabled)
    }

    fun setLeftLabelVisibility(isShow: Boolean) {
        leftLabelView?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    // setColorStyle 不会更新状态标，比如未点击可点击全部重置
    private var colorStyle = -1L
    // Builds the selector for the given style code and redraws the background and text color with
    // no stroke size; unknown codes throw IllegalArgumentException. The colorStyle field is left
    // unchanged.
    fun setColorStyle(colorStyle: Long) {
        val resources = getResources()
        val selector = selectorForStyle(resources, colorStyle)
        setCustomColorSelector(selector)
    }

    //endregion

    companion object
}

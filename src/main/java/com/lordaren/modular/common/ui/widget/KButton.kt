/*
 * Builds a pill-shaped themed button from XML attributes. The size attribute picks one of three
 * inflated layouts and the style attribute picks a numbered color preset. Optional width, height,
 * icon and text override the inflated defaults. A ColorSelector holds the normal, click and
 * disable colors and produces both the state drawable for the inner layout's background and the
 * color state list for the text. The enabled state is pushed down to the inner layout, the icon
 * and the text so their state lists show the disable colors, and colors can be swapped later with
 * setColorStyle or setCustomColor.
 */
package com.lordaren.modular.common.ui.widget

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
import res.ColorRes
import app.resources.IdRes
import app.resources.LayoutIds
import app.resources.StyleableIds
import app.style.ColorSelector
import app.style.ColorStyle
import app.style.ShapeStyle
import app.style.createColorStateList
import app.style.createStateDrawable

/**
 * 自定义主题Button控件
 */
open class KButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Size number from the attribute, 1 to 3; init replaces this starting value.
     */
    private var size: Int = 1
    /**
     * Style preset number from the attribute; init replaces this starting value as well.
     */
    private var colorStyle: Long = -1
    /**
     * Inflated inner container that carries the shaped background; its layout-param height sets
     * the corner radius.
     */
    private val layout: View
    private val icon: ImageView
    private val textView: TextView
    /**
     * Built in init from the style attribute and used for the first background and the first text
     * colors.
     */
    private var currentSelector: ColorSelector
    /**
     * Always the style 1 preset, built in init alongside currentSelector.
     */
    private var defaultSelector: ColorSelector
    /**
     * Geometry of the initial background, taken from the layout params after the width and height
     * overrides are applied.
     */
    private var shape: ShapeStyle
    private var leftLabel: ImageView? = null

    /**
     * Maps preset numbers 1 to 9 to a ColorSelector with normal, click and disable ColorStyle
     * entries. Any other number throws, including the -1 that init reads when the style attribute
     * is absent. Named colors come from ColorRes through ResourcesCompat with no theme; the rest
     * are parsed from literal color strings.
     */
    protected fun buildSelector(resource: Resources, colorStyle: Long): ColorSelector {
        return when {
            colorStyle == 1L -> {
                ColorSelector(
                    normal = ColorStyle(
                        ResourcesCompat.getColor(
                            resource,
                            ColorRes.colorRed,
                            null
                        ), Color.parseColor("#eeeeee")
                    ),
                    click = ColorStyle(
                        Color.parseColor("#80f04f43"),
                        Color.parseColor("#eeeeee")
                    ),
                    disable = ColorStyle(
                        Color.parseColor("#33f04f43"),
                        Color.parseColor("#99eeeeee")
                    )
                )
            }
            colorStyle == 2L -> {
                ColorSelector(
                    normal = ColorStyle(
                        ResourcesCompat.getColor(
                            resource,
                            ColorRes.colorRed,
                            null
                        ), Color.parseColor("#f6f6f6")
                    ),
                    click = ColorStyle(
                        Color.parseColor("#80f04f43"),
                        Color.parseColor("#eeeeee")
                    ),
                    disable = ColorStyle(
                        Color.parseColor("#33f04f43"),
                        Color.parseColor("#99f6f6f6")
                    )
                )
            }
            colorStyle == 3L -> {
                ColorSelector(
                    normal = ColorStyle(
                        ResourcesCompat.getColor(
                            resource,
                            ColorRes.colorWhite,
                            null
                        ), Color.parseColor("#33ffffff")
                    ),
                    click = ColorStyle(
                        ResourcesCompat.getColor(
                            resource,
                            ColorRes.colorGray,
                            null
                        ), Color.parseColor("#4Dffffff")
                    ),
                    disable = ColorStyle(
                        ResourcesCompat.getColor(
                            resource,
                            ColorRes.colorDark,
                            null
                        ), Color.parseColor("#1Affffff")
                    )
                )
            }
            colorStyle == 4L -> {
                ColorSelector(
                    normal = ColorStyle(
                        ResourcesCompat.getColor(
                            resource,
                            ColorRes.colorWhite,
                            null
                        ), Color.parseColor("#FF5470")
                    ),
                    click = ColorStyle(
                        Color.parseColor("#ccffffff"),
                        Color.parseColor("#FCA6B4")
                    ),
                    disable = ColorStyle(
                        Color.parseColor("#4Dffffff"),
                        Color.parseColor("#4Df04f43")
                    )
                )
            }
            colorStyle == 5L -> {
                ColorSelector(
                    normal = ColorStyle(
                        ResourcesCompat.getColor(
                            resource,
                            ColorRes.colorRed,
                            null
                        ), Color.parseColor("#ffeeee")
                    ),
                    click = ColorStyle(
                        Color.parseColor("#88f04f43"),
                        Color.parseColor("#88ffeeee")
                    ),
                    disable = ColorStyle(
                        Color.parseColor("#33f04f43"),
                        Color.parseColor("#55ffeeee")
                    )
                )
            }
            colorStyle == 6L -> {
                ColorSelector(
                    normal = ColorStyle(
                        ResourcesCompat.getColor(
                            resources,
                            ColorRes.colorDark,
                            null
                        ), Color.parseColor("#f6f6f6")
                    ),
                    click = ColorStyle(
                        ResourcesCompat.getColor(
                            resources,
                            ColorRes.colorGray,
                            null
                        ), Color.parseColor("#eeeeee")
                    ),
                    disable = ColorStyle(
                        Color.parseColor("#c5c5c5"),
                        Color.parseColor("#fafafa")
                    )
                )
            }
            // Presets 7 and 9 pass a third color to ColorStyle, and preset 7 passes 0 as its
            // second value.
            colorStyle == 7L -> {
                ColorSelector(
                    normal = ColorStyle(
                        Color.parseColor("#333333"),
                        0,
                        Color.parseColor("#29000000")
                    ),
                    click = ColorStyle(
                        Color.parseColor("#333333"),
                        0,
                        Color.parseColor("#29000000")
                    ),
                    disable = ColorStyle(
                        Color.parseColor("#999999"),
                        0
                    )
                )
            }
            colorStyle == 8L -> {
                ColorSelector(
                    normal = ColorStyle(
                        Color.parseColor("#FFFFFF"),
                        Color.parseColor("#FF5555")
                    ),
                    click = ColorStyle(
                        Color.parseColor("#80FFFFFF"),
                        Color.parseColor("#4CFF5555")
                    ),
                    disable = ColorStyle(
                        Color.parseColor("#4CFFFFFF"),
                        Color.parseColor("#4CFF5555")
                    )
                )
            }
            colorStyle == 9L -> {
                ColorSelector(
                    normal = ColorStyle(
                        Color.parseColor("#FF5470"),
                        Color.parseColor("#FFFFFF"),
                        Color.parseColor("#FF5555")
                    ),
                    click = ColorStyle(
                        Color.parseColor("#FF5470"),
                        Color.parseColor("#FFFFFF"),
                        Color.parseColor("#4CFF5555")
                    ),
                    disable = ColorStyle(
                        Color.parseColor("#FF5470"),
                        Color.parseColor("#FFFFFF"),
                        Color.parseColor("#4CFF5555")
                    )
                )
            }
            else -> throw IllegalArgumentException("you must define style attribute in { Gray / White / Black / Red }")
        }
    }

    /**
     * Maps 1, 2 and 3 to the three size layouts. Anything else throws, including -1 from a missing
     * size attribute, so that attribute is required.
     */
    protected fun getSizeLayout(size: Int): Int {
        return when (size) {
            1 -> LayoutIds.kg_button_s
            2 -> LayoutIds.kg_button_m
            3 -> LayoutIds.kg_button_l
            else -> throw IllegalArgumentException("you must define size attribute in { S / M / L } !!!")
        }
    }

    /**
     * The corner radius is half the current layout-param height, so a 96 px height gives a 48 px
     * radius and a pill outline. Width and height are copied raw from the layout params, and
     * strokeSize stays null unless a caller passes one.
     */
    private fun setCustomColorSelector(
        selector: ColorSelector,
        strokeSize: Int? = null
    ) {
        val shapeStyle = ShapeStyle(
            cornerRadius = layout.layoutParams.height.toFloat() / 2f,
            width = layout.layoutParams.width,
            height = layout.layoutParams.height,
            strokeSize = strokeSize
        )
        layout.setBackgroundDrawable(
            selector.createStateDrawable(shapeStyle)
        )
        // The text takes its colors from the same selector, so text and background change state
        // together.
        textView.setTextColor(selector.createColorStateList())
    }

    /**
     * JvmOverloads lets Java callers leave out strokeSize.
     */
    @JvmOverloads
    fun setCustomColor(normal: ColorStyle, click: ColorStyle, disable: ColorStyle, strokeSize: Int? = null) {
        // Uses the three ColorStyles exactly as given, with no preset involved.
        val selector = ColorSelector(normal = normal, click = click, disable = disable)
        setCustomColorSelector(selector, strokeSize)
        textView.setTextColor(
            selector.createColorStateList()
        )
    }

    /**
     * All three children get the flag, so their state-based colors switch to the disable entries
     * together.
     */
    fun setBackgroundEnabled(enabled: Boolean) {
        layout.isEnabled = enabled
        icon.isEnabled = enabled
        textView.isEnabled = enabled
    }

    /**
     * Changes the preset at runtime within the same 1 to 9 range as the attribute and throws
     * otherwise. It goes through setCustomColorSelector, so the radius follows the current height.
     */
    fun setColorStyle(colorStyle: Long) {
        val selector = buildSelector(resources, colorStyle)
        setCustomColorSelector(selector)
    }


    /**
     * Calling super first keeps the button's own enabled flag in step with its children.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setBackgroundEnabled(enabled = enabled)
    }

    /**
     * Runs after the property initializers above it, so the size and colorStyle read here replace
     * their starting values. Every attribute is read before the TypedArray is recycled, because it
     * cannot be read after recycle.
     */
    init {
        val array =
            context.obtainStyledAttributes(attrs, StyleableIds.KButton)
        val iconDrawable = array.getDrawable(StyleableIds.KButton_icon)
        val text = array.getString(StyleableIds.KButton_text)
        size = array.getInt(StyleableIds.KButton_size, -1)
        colorStyle = array.getInt(StyleableIds.KButton_style, -1).toLong()
        // -1 marks an absent width or height; a missing value keeps whatever the inflated size
        // layout declares.
        val defaultWidth =
            array.getDimensionPixelSize(StyleableIds.KButton_width, -1)
        val defaultHeight =
            array.getDimensionPixelSize(StyleableIds.KButton_height, -1)
        array.recycle()
        // The size has to be known before inflating, and the layout, icon and textView lookups
        // depend on this inflate.
        val layoutId = getSizeLayout(size)
        LayoutInflater.from(getContext())
            .inflate(layoutId, this, true)
        layout = findViewById(IdRes.kg_button_layout)
        icon = findViewById<View>(IdRes.kg_button_icon) as ImageView
        textView = findViewById<View>(IdRes.kg_button_text) as TextView
        // 设置宽度和高度
        val layoutParams = layout.layoutParams
        if (defaultWidth != -1) {
            layoutParams.width = defaultWidth
        }
        if (defaultHeight != -1) {
            layoutParams.height = defaultHeight
        }
        // The params are written back before the shape is built, because the shape and its corner
        // radius read them.
        layout.layoutParams = layoutParams
        // 初始化build selector
        currentSelector =
            buildSelector(resources, colorStyle)
        defaultSelector =
            buildSelector(resources, 1L)
        // For example, a height of 120 px gives a corner radius of 60.
        shape = ShapeStyle(
            cornerRadius = layout.layoutParams.height.toFloat() / 2f,
            width = layout.layoutParams.width,
            height = layout.layoutParams.height
        )
        layout.setBackgroundDrawable(
            currentSelector.createStateDrawable(shape)
        )
        // Hidden by default and shown only when the icon attribute supplies a drawable.
        icon.visibility = View.GONE
        if (iconDrawable != null) {
            icon.visibility = View.VISIBLE
            icon.setImageDrawable(iconDrawable)
        }
        textView.text = text
        textView.setTextColor(currentSelector.createColorStateList())
        // Clickable, so the whole control takes touches and the pressed state.
        isClickable = true
        // Lets children draw past this view's bounds.
        setClipChildren(false)
    }

    /**
     * A String argument resolves to the String overload below; any other CharSequence lands here.
     */
    fun setText(value: CharSequence?) {
        textView.text = value
    }

    fun setText(text: String?) {
        textView.text = text
    }

    /**
     * The TextView resolves the string resource from this id.
     */
    fun setText(@StringRes textId: Int) {
        textView.setText(textId)
    }

    fun getText(): CharSequence? {
        return textView.text
    }

    /**
     * Acts only while leftLabel is set; when it is null the call has no effect.
     */
    fun setLeftLabelVisibility(isShow: Boolean) {
        leftLabel?.apply {
            visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    companion object

}

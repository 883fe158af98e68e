/*
 * Turns a ColorSelector and a ShapeStyle into state-aware resources. Each ColorStyle becomes a
 * GradientDrawable inside one StateListDrawable, and the three text colours form a ColorStateList,
 * both in pressed, disabled, default order.
 */
package app.style

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet

fun ColorSelector.createStateDrawable(shape: ShapeStyle): StateListDrawable {
    val drawable = StateListDrawable()
    // 添加有限状态（状态顺序，必须：先精确后泛化）
    drawable.addState(
        intArrayOf(android.R.attr.state_pressed),
        click.createGradientDrawable(shape)
    )
    // A view that is pressed and also disabled matches the pressed entry first, so it shows the
    // click drawable.
    drawable.addState(
       intArrayOf(-android.R.attr.state_enabled),
        disable.createGradientDrawable(shape)
    )

    drawable.addState(
        StateSet.WILD_CARD,// 默认状态
        normal.createGradientDrawable(shape)
    )

    return drawable
}

fun ColorSelector.createColorStateList(): ColorStateList{
    val states = arrayOf(
        intArrayOf(android.R.attr.state_pressed),
        intArrayOf(-android.R.attr.state_enabled),
        StateSet.WILD_CARD
    )
    // Colours match the states by index, and the first matching entry wins, so the normal colour
    // must stay paired with the wildcard in last place.
    val colors = intArrayOf(
        click.textColor,
        disable.textColor,
        normal.textColor
    )

    return ColorStateList(states,colors)
}

fun ColorStyle.createGradientDrawable(shapeStyle: ShapeStyle): GradientDrawable{
    return GradientDrawable().apply {
        cornerRadius = shapeStyle.cornerRadius
        setColor(backgroundColor)
        strokeColor?.let {
            // A null strokeColor adds no border; a null strokeSize gives a 1 px stroke.
            setStroke(shapeStyle.strokeSize ?: 1, it)
        }
        setSize(shapeStyle.width, shapeStyle.height)
    }
}

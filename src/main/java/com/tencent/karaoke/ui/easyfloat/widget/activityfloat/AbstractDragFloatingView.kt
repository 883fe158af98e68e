/*
 * Base FrameLayout for a floating view that the user drags inside its parent, with edge snapping
 * controlled by config. Subclasses supply layoutId, which is inflated into this view during
 * construction, and receive onViewInflated. onInterceptTouchEvent and onTouchEvent both pass
 * events to handleTouch. DOWN records the raw touch point and parent bounds; MOVE shifts x and y
 * once past a small threshold and applies sidePattern and limitRect; UP either animates to an edge
 * for RESULT_ patterns or ends the drag. config is shared state: its dragging and animating flags
 * are set here, and its listeners are called throughout. The first layout places the view from
 * config offsets and starts EdgeAnimator, and later layouts clamp it back into limitRect.
 */
package com.tencent.karaoke.ui.easyfloat.widget.activityfloat

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.karaoke.ui.easyfloat.enums.SidePattern
import com.tencent.karaoke.ui.easyfloat.anim.EdgeAnimator
import com.tencent.karaoke.ui.easyfloat.config.FloatConfig
import com.tencent.karaoke.ui.easyfloat.utils.DebugLog
import kotlin.math.min

abstract class AbstractDragFloatingView : FrameLayout {
    /**
     * Parent size from the latest updateParentBounds; it stays zero until then, which makes MOVE
     * events return early.
     */
    private var parentHeight = 0
    private var parentWidth = 0
    /**
     * Raw screen coordinates of the last DOWN or applied MOVE; deltas are measured from here, so
     * moves below the threshold add up.
     */
    private var lastTouchX = 0
    private var lastTouchY = 0
    /**
     * Gaps from this view's visible rect to the parent's, in global pixels; AUTO_SIDE drags
     * overwrite them with gaps measured from the touch point.
     */
    private var leftDistance = 0
    private var rightDistance = 0
    private var topDistance = 0
    private var bottomDistance = 0
    private var minHorizontalDistance = 0
    private var minVerticalDistance = 0
    /**
     * Set only by updateParentBounds; startSnapAnimation reads it, so it throws if the parent was
     * not a ViewGroup at the first layout.
     */
    private lateinit var parentView: ViewGroup
    private var laidOut = false
    var config = FloatConfig()
    /**
     * Built only when config.edgeSpecs is set; while it is null, drags are limited by sidePattern
     * alone.
     */
    private var limitRect: Rect? = null
    private var parentRect: Rect = Rect()
    private var visibleRect: Rect = Rect()


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // layoutId and onViewInflated are reached from this superclass constructor before subclass
        // property initialisers run, so an override stored in a backing field is still unset here,
        // while a getter returning a constant works.
        inflateLayout(context)
        // 空的点击监听，仅让视图可点击
        setOnClickListener {
        }
    }

    abstract fun onViewInflated(view: View)

    abstract val layoutId: Int?

    private fun inflateLayout(context: Context) {
        layoutId?.also {
            // With a root given, inflate attaches the layout and returns the root, so
            // onViewInflated receives this view itself; a null layoutId skips inflation and both
            // callbacks.
            LayoutInflater.from(context).inflate(it, this).also { v ->
                onViewInflated(v)
                config.inflateListener?.onInflate(this)
            }
        }
    }

    private fun updateParentBounds() {
        (parent as? ViewGroup)?.also {
            parentView = it
            parentHeight = it.height
            parentWidth = it.width
            it.getGlobalVisibleRect(parentRect)
        }
    }

    private fun updateEdgeDistances() {
        // Relies on parentRect from updateParentBounds, so that must run first. Example: a parent
        // spanning 0 to 1080 and a view spanning 900 to 1000 give left 900, right 80 and
        // minHorizontalDistance 80.
        this.getGlobalVisibleRect(visibleRect)
        leftDistance = visibleRect.left - parentRect.left
        rightDistance = parentRect.right - visibleRect.right
        topDistance = visibleRect.top - parentRect.top
        bottomDistance = parentRect.bottom - visibleRect.bottom
        minHorizontalDistance = min(leftDistance, rightDistance)
        minVerticalDistance = min(topDistance, bottomDistance)

        DebugLog.d(
            "$leftDistance   $rightDistance   $topDistance   $bottomDistance"
        )

        config.edgeSpecs?.also {
            limitRect = Rect().apply {
                // Reads indices 0 to 3 as left, top, right and bottom; type 0 takes the given
                // value and any other type falls back to the parent's own edge, either 0 or its
                // size.
                left = if (it[0].type == 0) it[0].value else 0
                top = if (it[1].type == 0) it[1].value else 0
                right = if (it[2].type == 0) it[2].value else parentWidth
                bottom = if (it[3].type == 0) it[3].value else parentHeight
            }
        }
    }

    private fun endDrag() {
        // Clears both flags before notifying, so listeners already see the drag as over.
        config.apply {
            animating = false
            dragging = false
            (dragListener)?.onDragEnd(this@AbstractDragFloatingView)
            (touchHandler)?.onDragEnd(this@AbstractDragFloatingView)
        }
    }

    private fun startSnapAnimation() {
        val animOptions = config.animationParams
        val pattern = config.sidePattern
        // create may return null, and then no snap animation runs; the listener only toggles
        // animating and leaves dragging unchanged.
        EdgeAnimator(animOptions, this, parentView, pattern).create()?.apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    config.animating = false
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                    config.animating = true
                }
            })
        }?.start()
    }

    private fun clampToBounds(x: Float, y: Float): Pair<Float, Float> {
        // Moves only one coordinate, onto the nearest side. It moves horizontally when the smaller
        // left or right gap is strictly below the smaller vertical gap, and vertically otherwise.
        // Example: gaps left 30, right 500, top 200 and bottom 400 give newX 0 with y unchanged.
        var newX = x
        var newY = y
        if (minHorizontalDistance < minVerticalDistance) {
            newX = if (leftDistance == minHorizontalDistance) 0F else parentWidth - width.toFloat()
        } else {
            if (topDistance == minVerticalDistance) newY = 0F else newY = parentHeight - height.toFloat()
        }
        return newX to newY
    }

    private fun handleTouch(event: MotionEvent) {
        // Listeners see every event, even when dragging is disabled.
        config.dragListener?.onTouchEvent(this, event)
        config.touchHandler?.run {
            onTouchEvent(this@AbstractDragFloatingView, event)
        }
        // A view that cannot be dragged or is locked only shows the pressed state; no position
        // bookkeeping happens.
        if (!config.draggable || config.locked) {
            config.dragging = false
            isPressed = true
            return
        }
        // Raw screen coordinates are used so the deltas do not shift as the view moves under the
        // finger.
        val currentX = event.rawX.toInt()
        val currentY = event.rawY.toInt()
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                config.dragging = false
                isPressed = true
                lastTouchX = currentX
                lastTouchY = currentY
                // Stops ancestors from taking the gesture; the parent bounds are refreshed on each
                // press so a resized parent is picked up.
                parent.requestDisallowInterceptTouchEvent(true)
                updateParentBounds()
            }
            MotionEvent.ACTION_MOVE -> {
                if (parentHeight <= 0 || parentWidth <= 0) return // 父视图不存在
                val deltaX = currentX - lastTouchX
                val deltaY = currentY - lastTouchY
                // Until a drag starts, the squared distance from the press point must reach 81. A
                // delta of (6, 6) gives 72 and is ignored, while (6, 7) gives 85 and starts the
                // drag; after that every move applies.
                if (!config.dragging && deltaX * deltaX + deltaY * deltaY < 81) return // 移动距离太小
                config.dragging = true
                // x and y already include translation, so adding the raw delta moves the view by
                // exactly the finger's movement.
                var newX = x + deltaX
                var newY = y + deltaY
                val pattern = config.sidePattern

                // 边界限制
                if (pattern != SidePattern.NONE) {
                    if (newX < 0) newX =
                        0f else if (newX > parentWidth - width) newX =
                        (parentWidth - width).toFloat()
                    if (newY < 0) newY =
                        0f else if (newY > parentHeight - height) newY =
                        (parentHeight - height).toFloat()
                }

                // 处理停靠模式
                when (config.sidePattern) {
                    SidePattern.NONE -> {
                        // 自由拖动
                    }
                    SidePattern.LEFT -> newX = 0f
                    SidePattern.RIGHT -> newX = (parentWidth - width).toFloat()
                    SidePattern.TOP -> newY = 0f
                    SidePattern.BOTTOM -> newY = (parentHeight - height).toFloat()
                    SidePattern.RESULT_LEFT,
                    SidePattern.RESULT_RIGHT,
                    SidePattern.RESULT_TOP,
                    SidePattern.RESULT_BOTTOM,
                    SidePattern.RESULT_HORIZONTAL,
                    SidePattern.RESULT_VERTICAL,
                    SidePattern.RESULT_SIDE -> {
                        // 等待吸附动画
                    }
                    SidePattern.AUTO_HORIZONTAL -> {
                        // Doubling the touch X and comparing it with left plus right tests whether
                        // the finger is right of the parent's centre. Example: for a parent
                        // spanning 0 to 1080, a touch at 600 gives 1200 > 1080, so the view goes
                        // to the right edge.
                        newX = if (currentX * 2 - parentRect.left > parentRect.right) {
                            (parentWidth - width).toFloat()
                        } else 0f
                    }
                    SidePattern.AUTO_VERTICAL -> {
                        // Equal distances to top and bottom choose the top edge.
                        newY = if (currentY - parentRect.top > parentRect.bottom - currentY) {
                            (parentHeight - height).toFloat()
                        } else 0f
                    }
                    SidePattern.AUTO_SIDE -> {
                        // These writes replace the gaps from updateEdgeDistances; animateToEdge
                        // measures them again before use.
                        leftDistance = currentX - parentRect.left
                        rightDistance = parentRect.right - currentX
                        topDistance = currentY - parentRect.top
                        bottomDistance = parentRect.bottom - currentY
                        minHorizontalDistance = min(leftDistance, rightDistance)
                        minVerticalDistance = min(topDistance, bottomDistance)
                        clampToBounds(newX, newY).also {
                            newX = it.first
                            newY = it.second
                        }
                    }
                }

                // 边界限制处理
                limitRect?.let { rect ->
                    if (newX < rect.left) newX = rect.left.toFloat()
                    else if (newX > rect.right - width) newX = (rect.right - width).toFloat()
                    if (newY < rect.top) newY = rect.top.toFloat()
                    else if (newY > rect.bottom - height) newY = (rect.bottom - height).toFloat()
                }
                x = newX
                y = newY
                lastTouchX = currentX
                lastTouchY = currentY
                // Listeners hear only about moves that were applied.
                config.dragListener?.onDrag(this, event)

                config.touchHandler?.onDrag(this, event)
            }
            MotionEvent.ACTION_UP -> {
                // A drag clears the pressed state so the release is not treated as a press on this
                // view; a tap keeps it.
                isPressed = !config.dragging
                when (config.sidePattern) {
                    SidePattern.RESULT_LEFT,
                    SidePattern.RESULT_RIGHT,
                    SidePattern.RESULT_TOP,
                    SidePattern.RESULT_BOTTOM,
                    SidePattern.RESULT_HORIZONTAL,
                    SidePattern.RESULT_VERTICAL,
                    SidePattern.RESULT_SIDE -> animateToEdge()
                    else -> {
                        // A tap leaves the flags alone; only a real drag calls endDrag.
                        if (config.dragging) endDrag()
                    }
                }
            }
        }
    }

    private fun animateToEdge() {
        // Gaps are measured again from the current position so the animation covers exactly the
        // distance to the chosen edge.
        updateEdgeDistances()
        val (property, start, end) = when (config.sidePattern) {
            SidePattern.RESULT_LEFT -> Triple(
                "translationX",
                translationX,
                translationX - leftDistance
            )
            SidePattern.RESULT_RIGHT -> Triple(
                "translationX",
                translationX,
                translationX + rightDistance
            )
            SidePattern.RESULT_TOP -> Triple("translationY", translationY, translationY - topDistance)
            SidePattern.RESULT_BOTTOM -> Triple(
                "translationY",
                translationY,
                translationY + bottomDistance
            )
            // The horizontal and vertical cases pick the nearer side, and ties go right or bottom.
            // Example: gaps left 30 and right 500 move translationX by -30.
            SidePattern.RESULT_HORIZONTAL -> {
                Triple(
                    "translationX",
                    translationX,
                    translationX + (if (leftDistance < rightDistance) -leftDistance.toFloat() else rightDistance.toFloat())
                )
            }
            SidePattern.RESULT_VERTICAL -> {
                Triple(
                    "translationY",
                    translationY,
                    translationY + (if (topDistance < bottomDistance) -topDistance.toFloat() else bottomDistance.toFloat())
                )
            }
            SidePattern.RESULT_SIDE -> {
                // Ties between the two axes go to the vertical move.
                if (minHorizontalDistance < minVerticalDistance) {
                    Triple(
                        "translationX",
                        translationX,
                        translationX + (if (leftDistance < rightDistance) -leftDistance.toFloat() else rightDistance.toFloat())
                    )
                } else {
                    Triple(
                        "translationY",
                        translationY,
                        translationY + (if (topDistance < bottomDistance) -topDistance.toFloat() else bottomDistance.toFloat())
                    )
                }
            }
            else -> Triple("translationX", 0f, 0f)
        }
        ObjectAnimator.ofFloat(this, property, start, end).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                // dragging stays true for the whole animation and is cleared only when it ends.
                override fun onAnimationEnd(animation: Animator?) {
                    endDrag()
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                    config.animating = true
                }
            })
        }.start()
    }

    /**
     * On the first layout the view is placed and the snap animation starts. Later layouts measure
     * the parent and gaps again, then keep the view inside limitRect after size changes.
     */
    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (!laidOut) {
            laidOut = true

            // Pair comparison is by value, so only exactly (0, 0) falls through to offsetFactor.
            if (config.initialOffset != 0 to 0) {
                x = config.initialOffset.first.toFloat()
                y = config.initialOffset.second.toFloat()
            } else {
                x += config.offsetFactor.first
                y += config.offsetFactor.second
            }

            updateParentBounds()
            updateEdgeDistances()

            startSnapAnimation()
        } else {
            updateParentBounds()
            updateEdgeDistances()

            limitRect?.also {
                x = when {
                    x < it.left -> it.left.toFloat()
                    x > it.right - width -> (it.right - width).toFloat()
                    else -> x
                }
                y = when {
                    y < it.top -> it.top.toFloat()
                    y > it.bottom - height -> (it.bottom - height).toFloat()
                    else -> y
                }
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {handleTouch(it)}
        // Intercepting once dragging starts takes the rest of the gesture away from child views.
        return config.dragging || super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let { handleTouch(it) }
        // Consumes events while dragging, which skips the default click handling.
        return config.dragging || super.onTouchEvent(event)
    }
}

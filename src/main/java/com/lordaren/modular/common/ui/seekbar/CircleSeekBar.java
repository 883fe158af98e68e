/*
 * Draws a circular seek bar: a track ring, a progress arc sweeping clockwise from 12 o'clock, a
 * start dot and a slider drawable at the current value. onSizeChanged works out the center, ring
 * radius and touch band that onDraw and onTouchEvent share. A press inside the band sets progress
 * from the touch angle and notifies the listener on each move, and lifting the finger reports the
 * final value. While a drag is tracked, setProgress drops outside updates so they cannot fight the
 * finger, and CircleGeometry turns an angle in degrees into a point on the circle.
 */
package com.lordaren.modular.common.ui.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.resources.DrawableRes2;
import app.resources.StyleableIds;

public class CircleSeekBar extends View {
    public int roundColor;
    public int roundProgressColor;
    public int innerTextColor;

    public Paint paint;

    public float roundWidth;
    public float innerTextSize;
    public int progress;
    
    public Drawable sliderNormalDrawable;
    public Drawable sliderClickDrawable;
    public int sliderRadius;
    public int 		max;
    public int centerX, centerY;
    public int radius;
    
    public float pointRadius;
    public float pointWidth;
    
    /**
     * Picks the slider drawable in onDraw and lets ACTION_MOVE update progress only after a press
     * landed on the ring.
     */
    public boolean pressed=false;
    /**
     * Inner and outer edges of the touch band, set in onSizeChanged from radius and sliderRadius.
     */
    public int  touchInnerRadius;
    public int  touchOuterRadius;
    /**
     * True during a drag; setProgress returns early while it is set.
     */
    public boolean isTracking;
    public OnProgressChangeListener changeListener;
    
  public interface OnProgressChangeListener{
        public void onProgressChanged(int max, int progress);
        public void onStopTracking(int max, int progress);
    }
  
    public final double distanceToCenter(int xPosition, int yPosition) {
        // Measured from integer halves of width and height, the same center that onSizeChanged
        // stores.
        return Math.hypot((xPosition - getWidth() / 2), (yPosition - getHeight() / 2));
    }
    
    public final boolean isOnRing(int xPosition, int yPosition) {
        double distanceToCenter = distanceToCenter(xPosition, yPosition);          	

        // A touch counts only within 1.5 slider radii either side of the ring, edges included.
        if (!(touchInnerRadius <= distanceToCenter && distanceToCenter <= touchOuterRadius)) {
            return false;
        }
        return true;
    }
    
    public final void updateProgressFromTouch(int xPosition, int yPosition) {
    	isTracking=true;
    	int width = getWidth() / 2;          
        int height = getHeight() / 2;
        int x = xPosition - width;
        int y = yPosition - height;
        // atan2 on screen coordinates (y down) grows clockwise from 3 o'clock; dividing by PI,
        // adding 2 and taking mod 2 gives half-turns in [0,2), and adding 0.5 mod 2 moves zero to
        // 12 o'clock. E.g. straight above center gives -PI/2, then -0.5, 1.5, 2.0 % 2 = 0;
        // straight right gives 0.5.
        double progress = ((Math.atan2(y, x) / Math.PI + 2) % 2 +0.5) %2;
        // Half-turns scaled to max and truncated: with max 100, a touch at 3 o'clock gives
        // 0.5*100/2 = 25 and one at 6 o'clock gives 50.
        int newProgress = (int)(progress * max /2);
        this.progress = newProgress;
        
        // The listener hears every touch update, and invalidate redraws the arc and slider at the
        // new angle.
        if(changeListener!=null) changeListener.onProgressChanged(max, newProgress);
        invalidate();        
    }

    public CircleSeekBar(Context context) {
    	this(context, null);  
    }
    
    public CircleSeekBar(Context context, AttributeSet attrs) {
    	this(context, attrs, 0);  
    }
    public CircleSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();

        // Each attribute left unset in the layout falls back to the default passed beside it.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, StyleableIds.CircleSeekBar);

        roundColor = mTypedArray.getColor(StyleableIds.CircleSeekBar_roundColor, Color.RED);
        roundProgressColor = mTypedArray.getColor(StyleableIds.CircleSeekBar_roundProgressColor, Color.GREEN);
        roundWidth = mTypedArray.getDimension(StyleableIds.CircleSeekBar_roundWidth, 3);

        innerTextColor = mTypedArray.getColor(StyleableIds.CircleSeekBar_innerTextColor, Color.GREEN);
        innerTextSize = mTypedArray.getDimension(StyleableIds.CircleSeekBar_innerTextSize, 15);

        max = mTypedArray.getInteger(StyleableIds.CircleSeekBar_imageMax, 100);

        pointRadius = mTypedArray.getDimension(StyleableIds.CircleSeekBar_pointRadius, 3);
		pointWidth = mTypedArray.getDimension(StyleableIds.CircleSeekBar_pointWidth, 2);

        sliderNormalDrawable = mTypedArray.getDrawable(StyleableIds.CircleSeekBar_sliderDrawableNormal);
		// With no drawable set in the layout, the built-in slider image is used.
		if (sliderNormalDrawable==null) sliderNormalDrawable=getResources().getDrawable(DrawableRes2.slider_normal);
		int height=sliderNormalDrawable.getIntrinsicHeight()/2;
		int width=sliderNormalDrawable.getIntrinsicWidth()/2;
		// Bounds centred on the origin let onDraw translate the canvas to the slider point and
		// draw the drawable centred there.
		sliderNormalDrawable.setBounds(-width, -height, width, height);

        sliderClickDrawable = mTypedArray.getDrawable(StyleableIds.CircleSeekBar_sliderDrawableClick);
		if (sliderClickDrawable==null) sliderClickDrawable=getResources().getDrawable(DrawableRes2.slider_click);
		height=sliderClickDrawable.getIntrinsicHeight()/2;
		width=sliderClickDrawable.getIntrinsicWidth()/2;
		sliderClickDrawable.setBounds(-width, -height, width, height);
		
		// Half the click drawable's intrinsic height; onSizeChanged shrinks the ring by it so the
		// slider stays inside the view.
		sliderRadius = height;


        mTypedArray.recycle();//release the TypedArray. 
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        //draw Circle
        paint.setColor(roundColor); //set circle's color
        paint.setStyle(Paint.Style.STROKE); //set Paint Style (Style.FILL:实心, Style.STROKE:空心, Style.FILL_AND_STROKE:实心加空心)
        paint.setStrokeWidth(roundWidth); //set line Width. (when the Paint's style is STROKE or FILL_OR_STROKE ,it's usable.)
        paint.setAntiAlias(true);
        canvas.drawCircle(centerX, centerY, this.radius, paint); 

        paint.setStrokeWidth(0);
        paint.setColor(innerTextColor);
        paint.setTextSize(innerTextSize);
        
        //draw progress bar.
        paint.setStrokeWidth(roundWidth);
        paint.setColor(roundProgressColor);  
        RectF oval = new RectF(centerX - this.radius, centerY - this.radius, centerX
                + this.radius, centerY + this.radius); 

        paint.setStyle(Paint.Style.STROKE); //set Paint Style (Style.FILL:实心, Style.STROKE:空心, Style.FILL_AND_STROKE:实心加空心)
        // The sweep runs clockwise from 270 (12 o'clock) in whole degrees; integer math truncates,
        // e.g. progress 33 of max 100 gives 11880/100 = 118 degrees.
        canvas.drawArc(oval, 270, 360 * progress / max, false, paint);  //draw arc.  
        
        paint.setStrokeWidth(pointWidth); //set line Width. (when the Paint's style is STROKE or FILL_OR_STROKE ,it's usable.)
        //Draw Point
        PointF ps = CircleGeometry.pointOnCircleFromStart(centerX, centerY, this.radius, 0,270);
        canvas.drawCircle(ps.x,ps.y,pointRadius,paint);
        
        //Draw Slider
        PointF pstemp = CircleGeometry.pointOnCircleFromStart(centerX, centerY, this.radius, 360 * progress / max,270);
    	// The slider uses the same truncated sweep, so it sits at the arc's end; save and restore
    	// keep the translation from reaching later drawing.
    	canvas.save();
        canvas.translate(pstemp.x,pstemp.y);
    	if(pressed){
    		sliderClickDrawable.draw(canvas);
    	}else{
    		sliderNormalDrawable.draw(canvas);
    	}
    	canvas.restore();
    	

    }
    @Override  
    public void onSizeChanged(int w, int h, int oldw, int oldh) {  
    	centerX = w/2 ;
    	centerY = h/2 ;
    	
    	// The ring is inset by half the stroke and the slider radius, e.g. a 200x300 view with
    	// roundWidth 3 and sliderRadius 10 gives 100 - 1.5 - 10 = 88.
    	radius=(int)(Math.min(centerX, centerY)-(roundWidth/2)-sliderRadius);
    	// With radius 88 and sliderRadius 10, touches from 73 to 103 pixels from the center count
    	// as on the ring.
    	touchInnerRadius = (int) (radius-sliderRadius*1.5f);touchOuterRadius = (int) (radius+sliderRadius*1.5f);
    	super.onSizeChanged(w, h, oldw, oldh);
    }  
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();          
        int xPosition = (int)event.getX();      
        int yPosition = (int)event.getY();
        switch (action){
        	  case MotionEvent.ACTION_DOWN:{  
              	// Only a press on the ring starts a drag; returning true claims the gesture so the
              	// later MOVE and UP events come here.
              	if (isOnRing(xPosition, yPosition)) {                     	
                	pressed=true;

                    updateProgressFromTouch(xPosition, yPosition);
                    return true;
                }
              	break;
              }
              case MotionEvent.ACTION_MOVE:{
            	  if(pressed){                        
	            	   updateProgressFromTouch(xPosition, yPosition);
	                   return true;
            	  }
            	  break;
              }
              case MotionEvent.ACTION_UP:{
            	  pressed=false;
            	  invalidate();
            	  // onStopTracking fires on every UP, also when the press did not start on the
            	  // ring.
            	  if(changeListener!=null) changeListener.onStopTracking(max, progress);
            	  isTracking=false;
            	  break;
              }
              case MotionEvent.ACTION_CANCEL:{
            	  // Cancel ends tracking so setProgress is accepted again, but no stop callback is
            	  // sent.
            	  isTracking=false;
            	  break;
              }
        }
        // Events not claimed above go to the default View handling.
        return super.onTouchEvent(event);
    }   
    
    public synchronized void setMax(int max) {
        // max must be positive because onDraw divides by it; progress is not clamped to the new
        // max and no redraw is requested here.
        if(max <= 0){
            throw new IllegalArgumentException("max not less than 0" + max);
        }
        this.max = max;
    }

    // 进度   
    public synchronized void setProgress(int progress) {
        // Outside updates are dropped while the user drags, so the slider follows the finger.
        if(isTracking){
        	return;
		}
		
		if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0 ->" + progress);
        }
        // Values above max are clamped, e.g. 150 with max 100 shows a full circle.
        if(progress > max) {
            progress = max;
        }
        if(progress <= max){
            this.progress = progress;
            // postInvalidate lets this be called from a thread other than the UI thread.
            postInvalidate();
        }  
        
    }

    public int getCricleColor() {
        return roundColor;
    }

    public void setCricleColor(int cricleColor) {
        // No redraw is requested, so the new color shows on the next draw.
        this.roundColor = cricleColor;
    }

    public int getCricleProgressColor() {
        return roundProgressColor;
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.roundProgressColor = cricleProgressColor;
    }

    public synchronized int getMax() {
        return max;
    }
    
    public synchronized int getProgress() {
        return progress;
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }
    
    public void setChangeListener(OnProgressChangeListener changeListener) {
        this.changeListener = changeListener;
    }
    
    public static class CircleGeometry {
        /**
         * 求解圆弧上的一点
         * @param x:圆心	x坐标
         * @param y:圆心	y坐标
         * @param radius:圆半径
         * @param angle:角度
         */
        public static PointF pointOnCircle(float x, float y, float radius, float angle) {
            // 圆心坐标
            float p1x = x;
            float p1y = y;
            //p2坐标
            float p2x;
            float p2y;

            //分割象限再做计算
            float tranFromOri = (float) (angle * Math.PI / 180);
            // Every branch equals x + cos and y + sin of the angle in screen coordinates (y down),
            // so 0 is right of center, 90 below, 180 left and 270 above.
            if(angle < 90){
                p2x = p1x + (float) Math.cos(tranFromOri) * radius;
                p2y = p1y + (float)Math.sin(tranFromOri) * radius;
            }else if(angle == 90){
                p2x = p1x;
                p2y = p1y + radius;
            }else if(angle > 90 && angle < 180){
                //p2.x小于圆心
                p2x = p1x - (float)Math.cos((float) (Math.PI * (180 - angle)/180)) * radius;
                //p2.y大于圆心
                p2y = p1y + (float)Math.sin((float) (Math.PI * (180 - angle)/180)) * radius;
            }else if(angle == 180){
                p2x = p1x - radius;
                p2y = p1y;
            }else if(angle > 180 && angle < 270){
                //p2.x小于圆心
                p2x = p1x - (float)Math.cos((float) (Math.PI * (angle - 180)/180)) * radius;
                //p2.y小于圆心
                p2y = p1y - (float)Math.sin((float) (Math.PI * (angle - 180)/180)) * radius;
            }else if(angle == 270){
                p2x = p1x;
                p2y = p1y - radius;
            }else{
                //p2.x大于圆心
                p2x = p1x + (float)Math.cos((float) (Math.PI * (360 - angle) / 180)) * radius;
                p2y = p1y - (float)Math.sin((float) (Math.PI * (360 - angle) / 180)) * radius;
            }
            return new PointF(p2x, p2y);
        }
        /**
         * 将指定的角度映射到圆周的坐标系中
         * @param x:圆心	x坐标
         * @param y:圆心	y坐标
         * @param radius:圆半径
         * @param angle:角度
         * @param xSixclockDegree:和x轴重合时的角度
         */
        public static PointF pointOnCircleFromStart(float x, float y, float radius, float angle, float xSixclockDegree){
            // Adds the offset and wraps by 360: with offset 270, angle 0 gives 270 (top), 90 gives
            // 0 (right) and 360 gives 270 again.
            float tmpAngle = xSixclockDegree + angle;
            tmpAngle = tmpAngle % 360;
            return pointOnCircle(x, y, radius, tmpAngle);
        }
    }
}

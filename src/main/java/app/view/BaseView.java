/*
 * Three view callbacks, each of which throws a NullPointerException through throw null if called.
 */
package app.view;

import android.graphics.Canvas;

public class BaseView {
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      throw null;
   }

   public void onDestroy() {
      throw null;
   }

   public void onDraw(Canvas canvas) {
      throw null;
   }
}

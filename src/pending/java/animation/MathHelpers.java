// Library copy (stays out of the build): Lottie com.airbnb.lottie.utils.MiscUtils (addPoints, clamp, floorMod, lerp helpers).
package animation;

import chart.CommonUtils;

import content.NamedContent;

import model.CubicCurveData;
import model.KeyPath;

import shapes.ShapeData;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;

public abstract class MathHelpers {
   /**
    * Single static scratch point that applyShape overwrites on every call instead of allocating a
    * new one.
    */
   public static final PointF reusablePoint = new PointF();

   /**
    * Returns a new point and leaves both inputs unchanged.
    */
   public static PointF add(PointF first, PointF second) {
      return new PointF(first.x + second.x, first.y + second.y);
   }

   /**
    * When min exceeds max, the result is always min; for example, clamp(5, 10, 0) gives 10.
    */
   public static float clamp(float value, float min, float max) {
      return Math.max(min, Math.min(max, value));
   }

   /**
    * Limits the value to the 0 to 255 range of a color channel, so 300 becomes 255 and -4 becomes
    * 0.
    */
   public static int clampByte(int value) {
      return Math.max(0, Math.min(255, value));
   }

   /**
    * Both floats are first truncated to int, so fractions are dropped. The result takes the
    * divisor's sign: for floorMod(-7, 3), -7/3 is -2, which adjusts to -3, giving -7 - 3*(-3) = 2.
    * A divisor that truncates to 0 throws ArithmeticException.
    */
   public static int floorMod(float dividend, float divisor) {
      int divisorInt = (int)divisor;
      int dividendInt = (int)dividend;
      int quotient = dividendInt / divisorInt;
      // Round the quotient toward negative infinity when the signs differ.
      if(((dividendInt ^ divisorInt) >= 0 ? 1 : 0) == 0 && dividendInt % divisorInt != 0) {
         quotient += -1;
      }

      return dividendInt - divisorInt * quotient;
   }

   /**
    * Rebuilds path from nothing: it resets the path, moves to the initial point, and then appends
    * each curve from the current pen position.
    */
   public static void applyShape(ShapeData shape, Path path) {
      path.reset();
      PointF initialPoint = shape.initialPoint;
      path.moveTo(initialPoint.x, initialPoint.y);
      PointF currentPoint = reusablePoint;
      currentPoint.set(initialPoint.x, initialPoint.y);

      for(int index = 0; index < shape.curves.size(); ++index) {
         CubicCurveData curve = (CubicCurveData)shape.curves.get(index);
         PointF controlPoint1 = curve.controlPoint1;
         PointF controlPoint2 = curve.controlPoint2;
         PointF vertex = curve.vertex;
         // If the first control point lies on the current point and the second lies on the vertex,
         // the curve is straight, so it is drawn with lineTo.
         if(controlPoint1.equals(currentPoint) && controlPoint2.equals(vertex)) {
            path.lineTo(vertex.x, vertex.y);
         } else {
            path.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, vertex.x, vertex.y);
         }

         // The straight-line test for the next curve compares against this vertex.
         currentPoint.set(vertex.x, vertex.y);
      }

      if(shape.closed) {
         path.close();
      }

   }

   public static float lerp(float start, float end, float fraction) {
      return CommonUtils.scaleAndOffset(end, start, fraction, start);
   }

   /**
    * On a name match at depth, builds a new KeyPath from currentPartialKeyPath, appends the name,
    * and wraps the result in another KeyPath whose resolvedElement is content before adding it to
    * accumulator. Nothing is added on a mismatch.
    */
   public static void addMatchingKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath, NamedContent content) {
      if(keyPath.matches(depth, content.getName())) {
         String name = content.getName();
         KeyPath extendedKeyPath = new KeyPath(currentPartialKeyPath);
         extendedKeyPath.keys.add(name);
         KeyPath resolvedKeyPath = new KeyPath(extendedKeyPath);
         resolvedKeyPath.resolvedElement = content;
         accumulator.add(resolvedKeyPath);
      }

   }
}

/*
 * Geometry helpers for touch handling: the straight-line distance between two points and a point's
 * angle around a centre.
 */
package com.welnorel.rep.dlroundmenuview.utils;

public class DLMathUtils {

    /**
     * Takes the absolute difference on each axis and returns their hypotenuse, e.g. (0,0) and
     * (3,4) give 5.
     */
    public static double getDistanceFromTwoSpot(float x1,float y1,float x2,float y2){//两点间距离计算
        float x = 0;
        float y = 0;
        if(x1 > x2){
            x = x1 - x2;
        }else{
            x = x2 -x1;
        }
        if(y1 > y2){
            y = y1 - y2;
        }else{
            y = y2 - y1;
        }
        return Math.sqrt(x*x + y*y);
    }

    public static double getRotationBetweenLines(float centerX, float centerY, float firstX, float firstY){//旋转角度计算(用于角度偏移量的计算)
        double r = 0;
        double tan;
        // The reference line runs right from the centre, so its tan is 0 and the difference
        // formula reduces to the touch line's slope.
        tan = ((double) (centerY - centerY) / (2 * centerX - centerX));//旋转前 tan值
        tan = (double) (firstY - centerY) / (firstX - centerX) - tan;//tan差值 = 旋转后 tan值 - 旋转前 tan值
        tan = tan / (((double) (firstY - centerY) / (firstX - centerX)) * ((double) (centerY - centerY) / (2 * centerX - centerX)) + 1);
        // Converts atan of the absolute slope to degrees. The quadrant checks then turn it into a
        // clockwise angle from straight up, with y growing downward; e.g. centre (100,100) and
        // point (200,0) give 90 - 45 = 45.
        r = Math.atan(Math.abs(tan)) / Math.PI;
        r *= 180.0d;
        if (firstX > centerX && firstY <= centerY) {
            return 90.0f - r;
        } else if (firstX > centerX && firstY > centerY) {
            return 90.0f + r;
        } else if (firstX < centerX && firstY >= centerY) {
            return 270.0f - r;
        } else if (firstX < centerX && firstY < centerY) {
            return 270.0f + r;
        } else if (firstX == centerX && firstY < centerY) {
            return 0f;
        } else if (firstX == centerX && firstY > centerY) {
            return 180f;
        }
        // Reached when the touch point equals the centre.
        return 0;
    }
}

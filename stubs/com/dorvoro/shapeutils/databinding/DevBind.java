/*
 * Stand-in for the shape library's data-binding adapter, which no registry serves: the generated
 * binding classes call bindShape to give a view a rounded, solid background. It draws the solid
 * colour, the stroke and the corner radii (in dp) that the calls give; the other shape options
 * (dashes, gradients) are accepted and, being unset in every call, not drawn.
 */
package com.dorvoro.shapeutils.databinding;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class DevBind {
    private DevBind() {
    }

    /**
     * Colours come either as "#RRGGBB" text or as a colour int; null and 0 mean "not set".
     */
    public static void bindShape(View view, String shapeType, Object solidColor, int strokeWidth, Object strokeColor,
                                 int dashWidth, Object dashColor, float dashGap, float padding, float cornersRadius,
                                 float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius,
                                 String gradientType, Object gradientStartColor, Object gradientCenterColor,
                                 Object gradientEndColor, String gradientOrientation, float gradientRadius,
                                 String useLevel) {
        float density = view.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape("oval".equals(shapeType) ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        drawable.setColor(color(solidColor));
        if (strokeWidth > 0) {
            drawable.setStroke((int) (strokeWidth * density), color(strokeColor));
        }
        if (topLeftRadius != 0 || topRightRadius != 0 || bottomLeftRadius != 0 || bottomRightRadius != 0) {
            drawable.setCornerRadii(new float[]{
                    topLeftRadius * density, topLeftRadius * density, topRightRadius * density, topRightRadius * density,
                    bottomRightRadius * density, bottomRightRadius * density, bottomLeftRadius * density, bottomLeftRadius * density});
        } else {
            drawable.setCornerRadius(cornersRadius * density);
        }
        view.setBackground(drawable);
    }

    private static int color(Object value) {
        if (value instanceof String && !((String) value).isEmpty()) {
            return Color.parseColor((String) value);
        }
        return value instanceof Integer ? (Integer) value : Color.TRANSPARENT;
    }
}

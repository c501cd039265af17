/*
 * Static helpers that set view properties from plain values. setViewBackground builds the
 * background from GradientDrawable with per-corner radii, stroke, gradient, night-mode colours and
 * a pressed state shown either as a ripple or as a state list. The other helpers set outline
 * clipping, visibility with an optional fade, margins, paddings and sizes, text appearance and
 * RelativeLayout rules. The size helpers cast floats with (int), which truncates, while
 * setViewBackground rounds through pixelsToDimensionPixelSize so that a small nonzero size is not
 * lost. Night mode is read from the view's configuration at each call, so a background reflects
 * the mode in force when it was set.
 */
package com.obvevo.answer.common.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Arrays;

public class BindingAdapters {

    /**
     * Keeps only the night bits of uiMode. Any exception while reading the configuration counts as
     * day mode.
     */
    public static boolean isNightMode(Context context){
        try{
            return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        }catch (Exception e){
            //ignore
        }

        return false;
    }

    /**
     * A colour or radius of 0 means the option is unset. nightColor replaces bgColor only when it
     * is nonzero and night mode is on.
     */
    public static void setViewBackground(View view, int bgColor, float radius, float radiusTopLeft,
                                         float radiusTopRight, float radiusBottomRight, float radiusBottomLeft,
                                         int strokeColor, float strokeWidth, boolean noLeftCorner, boolean noRightCorner,
                                         int pressedBgColor, int pressedStrokeColor, int pressRipple, int gradOrien, int gradColorStart, int gradColorEnd,
                                         int nightColor, int gradColorNStart, int gradColorNEnd) {
        GradientDrawable gradientDrawable = new GradientDrawable();

        if(nightColor != 0 && isNightMode(view.getContext())){
            gradientDrawable.setColor(nightColor);
        }else{
            gradientDrawable.setColor(bgColor);
        }

        int radiusPx = pixelsToDimensionPixelSize(radius);

        int radiusTopLeftPx = pixelsToDimensionPixelSize(radiusTopLeft);
        int radiusTopRightPx = pixelsToDimensionPixelSize(radiusTopRight);
        int radiusBottomLeftPx = pixelsToDimensionPixelSize(radiusBottomLeft);
        int radiusBottomRightPx = pixelsToDimensionPixelSize(radiusBottomRight);

        float[] radii = new float[8];
        int[] colors;
        // The night gradient pair is used only when both of its colours are nonzero; otherwise the
        // day pair is used even in night mode.
        if(gradColorNStart != 0 && gradColorNEnd != 0 && isNightMode(view.getContext())){
            colors = new int[]{gradColorNStart, gradColorNEnd};
        }else{
            colors = new int[]{gradColorStart, gradColorEnd};
        }


        Arrays.fill(radii, radiusPx);
        // Each positive corner radius overrides its x,y pair, and then the noLeftCorner and
        // noRightCorner flags clear pairs. Example: radius 10, radiusTopLeft 20 and noRightCorner
        // give {20,20,0,0,0,0,10,10}.
        if (radiusTopLeft > 0) {
            radii[0] = radii[1] = radiusTopLeftPx;
        }
        if (radiusTopRight > 0) {
            radii[2] = radii[3] = radiusTopRightPx;
        }
        if (radiusBottomRight > 0) {
            radii[4] = radii[5] = radiusBottomRightPx;
        }
        if (radiusBottomLeft > 0) {
            radii[6] = radii[7] = radiusBottomLeftPx;
        }
        if (noLeftCorner) {
            radii[7] = 0;
            radii[6] = 0;
            radii[1] = 0;
            radii[0] = 0;
        }
        if (noRightCorner) {
            // The end index is exclusive, so this clears indices 2 to 5, the top-right and
            // bottom-right pairs.
            Arrays.fill(radii, 2, 6, 0);
        }
        gradientDrawable.setCornerRadii(radii);
        gradientDrawable.setStroke(pixelsToDimensionPixelSize(strokeWidth), strokeColor);

        // The gradient is applied if any of the four gradient colours is nonzero, and setColors
        // then replaces the solid colour set above.
        if (gradColorStart != 0 || gradColorEnd != 0 || gradColorNStart != 0 || gradColorNEnd != 0) {
            GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;

            // Values 0 to 7 move the start of the gradient clockwise from the top edge. Any other
            // value keeps TOP_BOTTOM.
            if (gradOrien == 0) {
                orientation = GradientDrawable.Orientation.TOP_BOTTOM;
            } else if (gradOrien == 1) {
                orientation = GradientDrawable.Orientation.TR_BL;
            } else if (gradOrien == 2) {
                orientation = GradientDrawable.Orientation.RIGHT_LEFT;
            } else if (gradOrien == 3) {
                orientation = GradientDrawable.Orientation.BR_TL;
            } else if (gradOrien == 4) {
                orientation = GradientDrawable.Orientation.BOTTOM_TOP;
            } else if (gradOrien == 5) {
                orientation = GradientDrawable.Orientation.BL_TR;
            } else if (gradOrien == 6) {
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
            } else if (gradOrien == 7) {
                orientation = GradientDrawable.Orientation.TL_BR;
            }

            gradientDrawable.setOrientation(orientation);
            gradientDrawable.setColors(colors);
        }

        if (pressedBgColor == 0 && pressedStrokeColor == 0) {
            view.setBackground(gradientDrawable);
        } else {
            // A nonzero pressRipple gives a ripple over the normal drawable, coloured
            // pressedBgColor while pressed and pressRipple otherwise. Below Lollipop this branch
            // leaves the background unchanged.
            if (pressRipple != 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{}},
                            new int[]{pressedBgColor,
                                    pressRipple});
                    RippleDrawable rippleDrawable = new RippleDrawable(colorStateList, gradientDrawable, null);
                    view.setBackground(rippleDrawable);
                }
            } else {
                // The pressed drawable has the same corners and stroke width, falls back to the
                // normal colours when a pressed colour is 0, and has no gradient.
                GradientDrawable pressedDrawable = new GradientDrawable();
                if(nightColor != 0 && isNightMode(view.getContext())){
                    pressedDrawable.setColor(pressedBgColor != 0 ? pressedBgColor: nightColor);
                }else{
                    pressedDrawable.setColor(pressedBgColor != 0 ? pressedBgColor: bgColor);
                }

                pressedDrawable.setCornerRadii(radii);
                pressedDrawable.setStroke(pixelsToDimensionPixelSize(strokeWidth), pressedStrokeColor != 0 ? pressedStrokeColor : strokeColor);

                // A StateListDrawable uses the first entry that matches, so the empty state set
                // must come last to act as the default. Pressed and selected share one drawable.
                StateListDrawable stateListDrawable = new StateListDrawable();
                stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
                stateListDrawable.addState(new int[]{android.R.attr.state_selected}, pressedDrawable);
                stateListDrawable.addState(new int[]{}, gradientDrawable);
                view.setBackground(stateListDrawable);
            }
        }
    }

    /**
     * Rounds half up for positive input, and maps a value that would round to 0 to 1 or -1 by its
     * sign: 2.4 gives 2, 0.3 gives 1, -0.3 gives -1, and 0 stays 0.
     */
    public static int pixelsToDimensionPixelSize(float px) {
        int res = (int) (px + 0.5f);
        if (res != 0) {
            return res;
        }
        if (px == 0) {
            res = 0;
        } else if (px > 0) {
            res = 1;
        } else {
            res = -1;
        }
        return res;
    }

    /**
     * On Lollipop and later, the view is clipped to the outline from RoundCornerOutlineProvider. A
     * radius of 0 turns clipping off and keeps the current provider. On older versions only a
     * GlideImageView gets a mask; other views are left as they are.
     */
    public static void setRoundCornerMaskDrawable(View view, final float radius) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setClipToOutline(radius!=0);
            if(radius!=0){
                view.setOutlineProvider(new RoundCornerOutlineProvider(radius));
            }
        }else{
            if (view instanceof GlideImageView) {
                GlideImageView.setRoundCornerMaskDrawable((GlideImageView) view, radius, 0, 0, 0, 0);
            }
        }
    }

    @Deprecated
    public static void setViewGoneOrVisible(final View view, boolean gone) {
        view.setVisibility(gone ? View.GONE: View.VISIBLE);
    }

    public static void setViewGoneOrInVisible(final View view, boolean gone, boolean invisible,
                                              boolean animate) {
        // Stops any running fade before the new target is chosen, so a fade started earlier
        // cannot hide the view after a plain show.
        view.animate().cancel();
        // gone takes precedence over invisible when both are true.
        int visibility = 0;
        if (gone) {
            visibility = View.GONE;
        } else {
            visibility = invisible ? View.INVISIBLE: View.VISIBLE;
        }
        // No fade is used when the view already has the target visibility or animate is false.
        // A shown view gets its full alpha back, since an earlier fade-out left it at 0.
        if (view.getVisibility() == visibility || !animate) {
            view.setVisibility(visibility);
            if (visibility == View.VISIBLE) view.setAlpha(1f);
            return;
        }

        // The fade lasts the platform's medium animation time.
        int animationTime = view.getResources()
                .getInteger(android.R.integer.config_mediumAnimTime);

        // When hiding, the fade runs first and the visibility changes only when it ends, so the
        // view stays visible while it fades. The listener removes itself afterwards.
        if (gone || invisible) {
            final int finalVisibility = visibility;
            view.animate()
                    .alpha(0f)
                    .setDuration(animationTime)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            view.setVisibility(finalVisibility);
                            animation.removeAllListeners();
                        }
                    });
            return;
        }

        // When showing, the view is made visible first and its alpha animates from its current
        // value to 1. Clearing the listener stops a fade-out's end callback from hiding the view
        // again.
        view.setVisibility(visibility);
        view.animate()
                .alpha(1f)
                .setDuration(animationTime)
                .setListener(null);
    }

    public static void setViewMargin(View view, final float left, final float top, final float right, final float bottom) {
        // Only views whose layout params support margins are changed. Values are truncated to
        // whole pixels, and setLayoutParams requests a new layout.
        if(!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)){
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = (int) left;
        params.topMargin = (int) top;
        params.rightMargin = (int) right;
        params.bottomMargin = (int) bottom;
        view.setLayoutParams(params);
    }

    public static void setViewPaddings(final View view, final float left, final float top, final float right, final float bottom) {
        view.setPadding((int) left, (int) top, (int) right, (int) bottom);
    }

    public static void setViewPaddings(View view, final float paddings) {
        view.setPadding((int) paddings, (int) paddings, (int) paddings, (int) paddings);
    }

    public static void setMinHeight(View view, int minHeight) {
        view.setMinimumHeight(minHeight);
    }

    /**
     * Does nothing when the view has no layout params yet. Sizes are truncated, so 99.9 becomes
     * 99.
     */
    public static void setViewWidthHeight(View view, float width, float height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if(params == null){
            return;
        }
        params.width = (int) width;
        params.height = (int) height;
        view.setLayoutParams(params);
    }

    public static void setViewWidth(View view, float width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if(params == null){
            return;
        }
        params.width = (int) width;
        view.setLayoutParams(params);
    }

    public static void setId(View view, int id) {
        view.setId(id);
    }

    public static void setViewHeight(View view, float height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if(params == null){
            return;
        }
        params.height = (int) height;
        view.setLayoutParams(params);
    }

    public static void setTextViewMaxWidth(TextView textView, float maxWidth) {
        textView.setMaxWidth((int) maxWidth);
    }

    public static void setTextViewMinWidth(TextView textView, float minWidth) {
        textView.setMinWidth((int) minWidth);
    }

    public static void setHtmlText(TextView textView, String htmlText) {
        textView.setText(Html.fromHtml(htmlText));
    }

    /**
     * A null typeface with a style tells TextView to use the default font family in that style.
     */
    public static void setTextStyle(TextView textView, final int textStyle) {
        textView.setTypeface(null, textStyle);
    }

    public static void setBoldTextStyle(TextView textView, boolean bold) {
        textView.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public static void setTextColor(TextView textView, int defaultColor, int selectedColor) {
        // The selected state is listed first because a ColorStateList takes the first matching
        // entry, and the empty state set at the end is the default.
        int[] colors = new int[]{selectedColor, defaultColor};
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_selected};
        states[1] = new int[]{};
        textView.setTextColor(new ColorStateList(states, colors));
    }

    public static void setImageViewBitmap(ImageView imageView, Bitmap bitmap) {
        // A null bitmap leaves the current image in place.
        if(bitmap == null){
            return;
        }
        imageView.setImageBitmap(bitmap);
    }

    /**
     * 适用RelativeLayout
     */
    public static void setRelativeRules(View view, int layout_below, int layout_alignTop, int layout_alignBottom) {
        // An argument of -1 removes that rule; any other value is the id of the view to position
        // against. Views whose params are not RelativeLayout.LayoutParams are left unchanged.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if(!(params instanceof RelativeLayout.LayoutParams)){
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;

        if (layout_below != -1 ){
            // addRule 添加此 View 需要与之对齐的视图的id
            layoutParams.addRule(RelativeLayout.BELOW, layout_below);
        }else {
            layoutParams.removeRule(RelativeLayout.BELOW);
        }
        if (layout_alignTop != -1) {
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, layout_alignTop);
        }else {
            layoutParams.removeRule(RelativeLayout.ALIGN_TOP);
        }
        if (layout_alignBottom != -1) {
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, layout_alignBottom);
        }else {
            layoutParams.removeRule(RelativeLayout.ALIGN_BOTTOM);
        }
        view.setLayoutParams(layoutParams);
    }
}

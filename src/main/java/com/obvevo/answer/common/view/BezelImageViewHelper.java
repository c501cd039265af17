/*
 * Draws an ImageView's content clipped to a mask drawable, optionally grayed while pressed, with a
 * border drawable painted on top. The constructor requires the view to implement
 * HasSupportBezelImageView; the view passes its frame, draw, state and drawable-invalidation calls
 * here, and the helper reaches the view's own ImageView behaviour through the super* methods.
 * setup must run before onDraw because it creates the paints and the one-pixel cache bitmap that
 * onDraw recycles and replaces. onDraw draws nothing until setFrame has set the bounds. Masked or
 * desaturated output is drawn into an offscreen bitmap that is rebuilt whenever mCacheValid is
 * false or the size differs from the cached one.
 */
package com.obvevo.answer.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.obvevo.answer.R;

import java.util.Arrays;

public class BezelImageViewHelper {
    private Drawable mMaskDrawable;
    private Drawable mBorderDrawable;
    private Paint mBlackPaint;
    private Paint mMaskedPaint;
    private Rect mBounds;
    private RectF mBoundsF;
    private boolean mDesaturateOnPress = false;
    private Bitmap mCacheBitmap;
    private boolean mCacheValid = false;
    private int mCachedWidth;
    private int mCachedHeight;
    private ImageView mImageView;
    private HasSupportBezelImageView mHasSupportBezelImageView;

    private ColorMatrixColorFilter mDesaturateColorFilter;

    /**
     * Builds a solid black rounded rectangle to use as the mask. radii holds x,y pairs for
     * top-left, top-right, bottom-right and bottom-left, and a corner value of 0 keeps the shared
     * radius: radius 8 with radiusTopRight 16 gives {8,8,16,16,8,8,8,8}. invalidate asks the view
     * to redraw with the new mask.
     */
    public static void setRoundCornerMask(ImageView imageView, BezelImageViewHelper bezelImageViewHelper,
                                          float radius, float radiusTopLeft, float radiusTopRight, float radiusBottomRight, float radiusBottomLeft) {

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.BLACK);

        float[] radii = new float[8];
        Arrays.fill(radii, radius);
        if (radiusTopLeft != 0) {
            radii[0] = radii[1] = radiusTopLeft;
        }
        if (radiusTopRight != 0) {
            radii[2] = radii[3] = radiusTopRight;
        }
        if (radiusBottomRight != 0) {
            radii[4] = radii[5] = radiusBottomRight;
        }
        if (radiusBottomLeft != 0) {
            radii[6] = radii[7] = radiusBottomLeft;
        }
        gradientDrawable.setCornerRadii(radii);
        bezelImageViewHelper.setMaskDrawable(gradientDrawable);
        imageView.invalidate();
    }

    public static void setBorder(ImageView imageView, BezelImageViewHelper bezelImageViewHelper, Drawable borderDrawable) {
        bezelImageViewHelper.setBorderDrawable(borderDrawable);
        imageView.invalidate();
    }

    /**
     * Lets the helper call the host view's superclass implementations, so it can fall back to
     * plain ImageView behaviour without going through the host's own overrides again.
     */
    public interface HasSupportBezelImageView {
        void superInvalidateDrawable(Drawable drawable);

        boolean superVerifyDrawable(Drawable who);

        void superOnDraw(Canvas canvas);

        boolean superSetFrame(int l, int t, int r, int b);
    }

    public BezelImageViewHelper(ImageView imageView) {
        mImageView = imageView;
        if (imageView instanceof HasSupportBezelImageView) {
            mHasSupportBezelImageView = (HasSupportBezelImageView) imageView;
        } else {
            throw new RuntimeException("imageView should implement HasSupportBezelImageView");
        }
    }

    /**
     * Reads the mask, border and desaturate attributes. Each drawable gets the view as its
     * callback, so its invalidations reach invalidateDrawable below. The desaturate filter is
     * built only when the attribute is true; otherwise it stays null.
     */
    public void setup(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UniversalBezelImageView, defStyle, 0);
        mMaskDrawable = typedArray.getDrawable(R.styleable.UniversalBezelImageView_ubiv_maskDrawable);
        if (mMaskDrawable != null) {
            mMaskDrawable.setCallback(mImageView);
        }
        mBorderDrawable = typedArray.getDrawable(R.styleable.UniversalBezelImageView_ubiv_borderDrawable);
        if (mBorderDrawable != null) {
            mBorderDrawable.setCallback(mImageView);
        }
        mDesaturateOnPress = typedArray.getBoolean(R.styleable.UniversalBezelImageView_ubiv_desaturateOnPress, mDesaturateOnPress);
        typedArray.recycle();
        mBlackPaint = new Paint();
        mBlackPaint.setColor(Color.BLACK);
        mMaskedPaint = new Paint();
        // SRC_IN keeps layer pixels only where the destination already has coverage, so an image
        // composited with this paint over the drawn mask shows only inside the mask.
        mMaskedPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // A 1x1 placeholder, so onDraw can always recycle the current bitmap before it allocates
        // one of the real size.
        mCacheBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        if (mDesaturateOnPress) {
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            mDesaturateColorFilter = new ColorMatrixColorFilter(cm);
        }
    }

    public void setMaskDrawable(Drawable maskDrawable) {
        mMaskDrawable = maskDrawable;
    }

    /**
     * The old border's callback is cleared only if it still points at this view, so a drawable
     * that another owner has since claimed keeps its callback.
     */
    public void setBorderDrawable(Drawable borderDrawable) {
        if (mBorderDrawable != null && mBorderDrawable.getCallback() == mImageView) {
            mBorderDrawable.setCallback(null);
        }

        mBorderDrawable = borderDrawable;
        if (mBorderDrawable != null) {
            mBorderDrawable.setCallback(mImageView);
        }
    }

    public boolean setFrame(int l, int t, int r, int b) {
        boolean changed = mHasSupportBezelImageView.superSetFrame(l, t, r, b);
        // Bounds are in the view's own coordinates with origin 0,0: a frame of 10,20,110,70 gives
        // a 100x50 rect. They are set on every call, but the cache is marked stale only when the
        // superclass reports a change.
        mBounds = new Rect(0, 0, r - l, b - t);
        mBoundsF = new RectF(mBounds);
        if (mBorderDrawable != null) {
            mBorderDrawable.setBounds(mBounds);
        }
        if (mMaskDrawable != null) {
            mMaskDrawable.setBounds(mBounds);
        }
        if (changed) {
            mCacheValid = false;
        }
        return changed;
    }


    public void onDraw(Canvas canvas) {
        if (mBounds == null) {
            return;
        }

        int width = mBounds.width();
        int height = mBounds.height();
        if (width == 0 || height == 0) {
            return;
        }

        // With no mask and no desaturation, the image is drawn directly and no offscreen bitmap is
        // used.
        if (mMaskDrawable == null && !mDesaturateOnPress) {
            mHasSupportBezelImageView.superOnDraw(canvas);
            if (mBorderDrawable != null) {
                // This draw filter adds anti-aliasing and bitmap filtering to later draws on this
                // canvas.
                canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                mBorderDrawable.draw(canvas);
            }
        } else {
            if (!mCacheValid || width != mCachedWidth || height != mCachedHeight) {
                // A size change reallocates the bitmap; the same size only clears it to
                // transparent, so the old pixels don't show through the new drawing.
                if (width != mCachedWidth || height != mCachedHeight) {
                    mCacheBitmap.recycle();
                    mCacheBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    mCachedWidth = width;
                    mCachedHeight = height;
                } else {
                    mCacheBitmap.eraseColor(Color.TRANSPARENT);
                }
                Canvas cacheCanvas = new Canvas(mCacheBitmap);
                if (mMaskDrawable != null) {
                    // The count is taken before the mask is drawn, so restoreToCount pops both the
                    // save and the saveLayer at once, which composites the image layer onto the
                    // mask.
                    int count = cacheCanvas.save();
                    mMaskDrawable.draw(cacheCanvas);
                    // The gray filter is applied only while the view is pressed; otherwise the
                    // filter is cleared so an earlier pressed draw doesn't leave the image gray.
                    mMaskedPaint.setColorFilter(mDesaturateOnPress && mImageView.isPressed() ? mDesaturateColorFilter : null);
                    cacheCanvas.saveLayer(mBoundsF, mMaskedPaint, Canvas.ALL_SAVE_FLAG);
                    mHasSupportBezelImageView.superOnDraw(cacheCanvas);
                    cacheCanvas.restoreToCount(count);
                } else if (mDesaturateOnPress && mImageView.isPressed()) {
                    int count = cacheCanvas.save();
                    // With no mask, a black rectangle over the full bounds stands in as a mask, so
                    // SRC_IN keeps every pixel and only the gray filter has an effect.
                    cacheCanvas.drawRect(0, 0, mCachedWidth, mCachedHeight, mBlackPaint);
                    mMaskedPaint.setColorFilter(mDesaturateColorFilter);
                    cacheCanvas.saveLayer(mBoundsF, mMaskedPaint, Canvas.ALL_SAVE_FLAG);
                    mHasSupportBezelImageView.superOnDraw(cacheCanvas);
                    cacheCanvas.restoreToCount(count);
                } else {
                    mHasSupportBezelImageView.superOnDraw(cacheCanvas);
                }
                if (mBorderDrawable != null) {
                    canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                    mBorderDrawable.draw(cacheCanvas);
                }
            }

            // mBounds always starts at 0,0, so the bitmap is drawn at the view's top-left corner.
            canvas.drawBitmap(mCacheBitmap, mBounds.left, mBounds.top, null);
        }
    }

    /**
     * Passes the view's current state, such as pressed, to whichever of the two drawables are
     * stateful.
     */
    public void drawableStateChanged() {
        if (mBorderDrawable != null && mBorderDrawable.isStateful()) {
            mBorderDrawable.setState(mImageView.getDrawableState());
        }
        if (mMaskDrawable != null && mMaskDrawable.isStateful()) {
            mMaskDrawable.setState(mImageView.getDrawableState());
        }
        if (mImageView.isDuplicateParentStateEnabled()) {
            ViewCompat.postInvalidateOnAnimation(mImageView);
        }
    }

    /**
     * The helper's own drawables redraw the whole view; any other drawable goes to ImageView's
     * normal handling.
     */
    public void invalidateDrawable(Drawable who) {
        if (who == mBorderDrawable || who == mMaskDrawable) {
            mImageView.invalidate();
        } else {
            mHasSupportBezelImageView.superInvalidateDrawable(who);
        }
    }

    /**
     * Returns true for the border and mask, so the view accepts them as its own drawables.
     */
    public boolean verifyDrawable(Drawable who) {
        return who == mBorderDrawable || who == mMaskDrawable
                || mHasSupportBezelImageView.superVerifyDrawable(who);
    }
}

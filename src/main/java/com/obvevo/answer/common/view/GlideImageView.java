/*
 * An image view that loads a URL through Glide and shows a placeholder, error image, optional
 * bitmap transformations, optional cross-fade and per-outcome scale types. Each bind method stores
 * its arguments in fields and calls setImage, which cancels the previous GlideSettingTask and
 * posts a new one. When the posted task runs on the UI thread, it reads those fields, builds a
 * RequestBuilder and calls into() on this view. Its listener checks the finished request's URL
 * against the current imageUrl, so results from an older bind are not shown and trigger no
 * callbacks. Frame, drawing and drawable checks are routed through BezelImageViewHelper, which
 * reaches the plain ImageView behaviour through the superX methods.
 */
package com.obvevo.answer.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class GlideImageView extends AppCompatImageView implements
        BezelImageViewHelper.HasSupportBezelImageView {
    public static final String TAG = "GlideImageView";

    /**
     * Called only from the Glide listener, and only when the finished URL still equals imageUrl.
     * onFail runs after errorScaleType is applied, and onSuccess after successScaleType or
     * defaultScaleType.
     */
    public interface BindCallBack {
        void onFail(GlideImageView imageView);

        void onSuccess(GlideImageView imageView);
    }

    /**
     * The newest posted task. setImage and unbind set its cancel flag, and setImage then replaces
     * it.
     */
    private GlideSettingTask mGlideSettingTask;

    /**
     * The URL of the current bind. It is compared without regard to case both to skip repeated
     * binds and to ignore results from older requests.
     */
    private String imageUrl;

    /**
     * A value of 0 means no resource id, and placeholderDrawable is used instead.
     */
    private int placeHolderId;

    private int errorHolderId;

    private Drawable placeholderDrawable;

    private Drawable errorDrawable;

    private boolean isCrossFade = false;

    private int fadeTime = 300;

    /**
     * Decides whether buildRequest attaches the listener at all. Without the listener, scale types
     * and callBack are never applied.
     */
    private boolean isNeedListener = false;

    private ScaleType defaultScaleType;

    private ScaleType errorScaleType;

    private ScaleType successScaleType;

    /**
     * When true, the load bypasses the memory cache and is sized to half the view's current width
     * and height.
     */
    private boolean isNeedLessMemory = false;

    /**
     * Stays null when init returns early, and then buildRequest does nothing.
     */
    private RequestManager manager;

    private BindCallBack callBack;

    /**
     * Rebuilt by every buildRequest run. startRequest sends whatever this field holds at that
     * moment into the view.
     */
    private RequestBuilder<Drawable> builder;

    private Transformation<Bitmap>[] transformations;

    private RequestOptions requestOptions;

    private final BezelImageViewHelper bezelImageViewHelper = new BezelImageViewHelper(this);

    private boolean webpTransformEnable;

    /**
     * 默认加载图片
     */
    public static void loadImage(
            GlideImageView imageView,
            String url,
            Drawable placeholderDrawable,
            Drawable errorDrawable,
            Drawable imageDrawable
    ) {
        // A missing error or resting image falls back to the placeholder, so a single drawable
        // covers all three roles.
        if (errorDrawable == null) {
            errorDrawable = placeholderDrawable;
        }
        if (imageDrawable == null) {
            imageDrawable = placeholderDrawable;
        }
        // An empty URL shows imageDrawable without starting a load, and a load still waiting to
        // start is dropped. The drawables are kept for the next request.
        if (TextUtils.isEmpty(url)) {
            imageView.unbind();
            imageView.placeholderDrawable = placeholderDrawable;
            imageView.errorDrawable = errorDrawable;
            imageView.setImageDrawable(imageDrawable);
        } else {
            // The view's own callBack and transformations are passed back in, so the settings made
            // earlier carry into this bind.
            imageView.bindUrl(
                    url,
                    placeholderDrawable,
                    errorDrawable,
                    imageView.callBack,
                    imageView.transformations
            );
        }
    }

    public static void loadImage(
            GlideImageView imageView,
            String url,
            Drawable placeholderDrawable,
            Drawable errorDrawable,
            Transformation<Bitmap> transformation
    ) {
        // The placeholder also serves as the image shown when the URL is empty.
        loadImage(imageView, url, placeholderDrawable, errorDrawable, placeholderDrawable, transformation);
    }

    public static void loadImage(
            GlideImageView imageView,
            String url,
            Drawable placeholderDrawable,
            Drawable errorDrawable,
            Drawable imageDrawable,
            Transformation<Bitmap> transformation
    ) {
        // Unlike the drawable-only overload, an empty URL here does not store the placeholder and
        // error drawables on the view.
        if (TextUtils.isEmpty(url)) {
            imageView.unbind();
            imageView.setImageDrawable(imageDrawable);
        } else {
            imageView.bindUrl(
                    url,
                    placeholderDrawable,
                    errorDrawable,
                    imageView.callBack,
                    transformation
            );
        }
    }

    public static void setRoundCornerMaskDrawable(
            GlideImageView imageView,
            float roundCorner, float roundCornerTopLeft, float roundCornerTopRight,
            float roundCornerBottomRight, float roundCornerBottomLeft
    ) {
        // A uniform mask is used only when all four corners are equal and the API level is 21 or
        // higher. Any other case goes to BezelImageViewHelper with every value.
        if ((roundCornerTopRight == roundCornerTopLeft &&
             roundCornerBottomLeft == roundCornerTopLeft &&
             roundCornerBottomRight == roundCornerTopLeft) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // If the shared corner value is 0, the general roundCorner is used instead. For
            // example, corners of 0, 0, 0, 0 with roundCorner 8 pass 8.
            BindingAdapters.setRoundCornerMaskDrawable(imageView, roundCornerTopLeft != 0 ? roundCornerTopLeft : roundCorner);
        } else {
            BezelImageViewHelper.setRoundCornerMask(
                    imageView, imageView.bezelImageViewHelper,
                    roundCorner, roundCornerTopLeft, roundCornerTopRight, roundCornerBottomRight, roundCornerBottomLeft
            );
        }
    }

    public static void setBorderDrawable(GlideImageView imageView, Drawable borderDrawable) {
        BezelImageViewHelper.setBorder(imageView, imageView.bezelImageViewHelper, borderDrawable);
    }


    public String getImageUrl() {
        return imageUrl;
    }

    public void setScaleTypes(ScaleType defaultScaleType, ScaleType errorScaleType, ScaleType successScaleType) {
        this.defaultScaleType = defaultScaleType;
        this.errorScaleType = errorScaleType;
        this.successScaleType = successScaleType;
        isNeedListener = true;
    }

    public void setCrossFade(int fadeTime) {
        isCrossFade = true;
        this.fadeTime = fadeTime;
    }

    public void setNeedLessMemory(boolean isNeed) {
        isNeedLessMemory = isNeed;
    }

    public void setCallBack(BindCallBack callBack) {
        this.callBack = callBack;
    }

    public GlideImageView(Context context) {
        this(context, null, 0);
    }

    public GlideImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The helper is set up before init. Field initializers such as bezelImageViewHelper run only
     * after super() returns.
     */
    public GlideImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bezelImageViewHelper.setup(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }
        // With a destroyed or finishing Activity, neither the attributes nor the RequestManager
        // are set up, so later binds post tasks that load nothing.
        if (context instanceof Activity && !isActivityEnable((Activity) context)) {
            return;
        }
        initAttr(context, attrs);
        manager = Glide.with(context);
    }

    private void initAttr(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // The TypedArray is recycled right after its single read and must not be used after that.
        TypedArray arr = context.obtainStyledAttributes(attrs, com.obvevo.answer.R.styleable.GlideImageView);
        // Without XML attributes it stays false.
        webpTransformEnable = arr.getBoolean(com.obvevo.answer.R.styleable.GlideImageView_webpTransformEnable, false);
        arr.recycle();
    }

    private boolean isActivityEnable(Activity activity) {
        return activity != null && !activity.isDestroyed() && !activity.isFinishing();
    }

    private void setImage() {
        // The posted lambda reads mGlideSettingTask and imageUrl when it runs, not when it is
        // posted. So it always acts on the latest task and URL.
        if (mGlideSettingTask != null) {
            mGlideSettingTask.cancelTask();
        }
        mGlideSettingTask = new GlideSettingTask();
        post(() -> mGlideSettingTask.buildRequest(imageUrl));
    }

    private class GlideSettingTask {

        /**
         * Set once by cancelTask and never cleared. It only stops startRequest from calling
         * into().
         */
        private volatile boolean mCanceled = false;

        /**
         * Invoked through post(), on the UI thread.
         */
        protected Void buildRequest(final String... params) {
            // This is the URL of the moment the task ran, kept so the listener can compare it with
            // later binds.
            final String origImageUrl = params[0];
            if (manager == null) {
                return null;
            }
            builder = manager.load(origImageUrl);
            // The size is read when the posted task runs. For example, a 200×100 view requests
            // 100×50.
            if (isNeedLessMemory) {
                builder.skipMemoryCache(true)
                        .override(getWidth() / 2, getHeight() / 2);
            }
            if (isNeedListener) {
                builder.listener(
                        new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(
                                    GlideException e,
                                    Object model,
                                    Target<Drawable> target,
                                    boolean isFirstResource
                            ) {
                                // A null or empty original URL skips this staleness check, so the
                                // error handling still runs.
                                if (!TextUtils.isEmpty(origImageUrl) &&
                                        !origImageUrl.equalsIgnoreCase(getImageUrl())) {
                                    // Returning true tells Glide the failure was handled, so the
                                    // error image of a stale request is not put on the view.
                                    return true;
                                }
                                if (errorScaleType != null) {
                                    setScaleType(errorScaleType);
                                }
                                if (callBack != null) {
                                    callBack.onFail(GlideImageView.this);
                                }
                                // Returning false lets Glide show the error image itself.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(
                                    Drawable resource,
                                    Object model,
                                    Target<Drawable> target,
                                    DataSource dataSource,
                                    boolean isFirstResource
                            ) {
                                if (!origImageUrl.equalsIgnoreCase(getImageUrl())) {
                                    // Returning true keeps a stale image off the view and skips
                                    // the scale-type change and the callback.
                                    return true;
                                }
                                if (successScaleType != null) {
                                    setScaleType(successScaleType);
                                } else if (defaultScaleType != null) {
                                    // defaultScaleType applies on success only when no
                                    // successScaleType is set. On failure only errorScaleType is
                                    // used.
                                    setScaleType(defaultScaleType);
                                }
                                if (callBack != null) {
                                    callBack.onSuccess(GlideImageView.this);
                                }
                                return false;
                            }
                        }
                );
            }
            // A non-zero resource id wins over the stored drawable, and 0 means "no id". A
            // drawable-based bind resets the ids to 0.
            if (placeHolderId != 0) {
                builder.placeholder(placeHolderId);
            } else {
                builder.placeholder(placeholderDrawable);
            }
            if (errorHolderId != 0) {
                builder.error(errorHolderId);
            } else {
                builder.error(errorDrawable);
            }
            if (isCrossFade) {
                builder.transition(DrawableTransitionOptions.withCrossFade(fadeTime));
            } else {
                // dontTransition turns off Glide's transition, so the image appears at once.
                builder.transition(new DrawableTransitionOptions().dontTransition());
            }
            // Transformations come from the field, which the int-id bind without transformations
            // clears to null.
            setupBuilderTransform(builder, transformations);
            if (requestOptions != null) {
                // Applied last, so the settings in requestOptions win over any earlier builder
                // setting of the same kind.
                builder.apply(requestOptions);
            }
            // The cancel flag is checked just before into().
            startRequest(null);
            return null;
        }

        protected void startRequest(Void result) {
            // The builder is still built for a cancelled task, and only into() is skipped.
            if (!mCanceled && builder != null) {
                builder.into(GlideImageView.this);
            }
        }

        public void cancelTask() {
            mCanceled = true;
        }

        private void setupBuilderTransform(RequestBuilder<Drawable> builder, Transformation<Bitmap>[] transformations) {
            if (transformations == null || transformations.length == 0) {
                // dontTransform removes every transformation, including any one Glide would choose
                // from the scale type.
                builder.dontTransform();
                return;
            }
            // Several transformations are chained in array order. optionalTransform skips resource
            // types it cannot transform instead of failing the load.
            Transformation<Bitmap> transformation = transformations.length == 1 ? transformations[0] : new MultiTransformation(transformations);
            builder.optionalTransform(transformation);
        }
    }

    public boolean isBind() {
        // True only while a non-empty URL is bound. unbind and empty-URL binds make it false.
        if (TextUtils.isEmpty(imageUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Read only when the next task runs. A later bind(url, id, id) or bind(url, id, id, callBack)
     * resets it to null, and a drawable bind replaces it.
     */
    public void setTransformations(Transformation<Bitmap>... transformations) {
        this.transformations = transformations;
    }

    public void bind(String url, RequestOptions requestOptions, BindCallBack callBack) {
        // This overload keeps the placeholder ids, drawables and transformations of earlier binds.
        bindUrl(url, requestOptions, callBack);
    }

    public void bind(String url, int placeHolderId, int errorHolderId) {
        bindUrl(url, placeHolderId, errorHolderId, null);
    }

    public void bind(String url, int placeHolderId, int errorHolderId, BindCallBack callBack) {
        bindUrl(url, placeHolderId, errorHolderId, callBack);
    }

    public void bind(String url, int placeHolderId, int errorHolderId, Transformation<Bitmap>... transformation) {
        bindUrl(url, placeHolderId, errorHolderId, null, transformation);
    }

    public void bind(String url, int placeHolderId, int errorHolderId, BindCallBack callBack, Transformation<Bitmap>... transformation) {
        bindUrl(url, placeHolderId, errorHolderId, callBack, transformation);
    }

    public void unbind() {
        // Clearing the URL makes pending listener results count as stale. The image already shown
        // stays as it is.
        imageUrl = null;
        // A posted task that has not run yet would otherwise load the null URL over whatever the
        // caller shows next.
        if (mGlideSettingTask != null) {
            mGlideSettingTask.cancelTask();
        }
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // The helper decides the frame and calls superSetFrame to reach ImageView's own version.
        return bezelImageViewHelper.setFrame(l, t, r, b);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bezelImageViewHelper.onDraw(canvas);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        bezelImageViewHelper.drawableStateChanged();
    }

    @Override
    public void invalidateDrawable(Drawable dr) {
        // The check is needed because ImageView's constructor can call this before the field
        // initializer has run.
        if (bezelImageViewHelper != null) {
            bezelImageViewHelper.invalidateDrawable(dr);
        } else {
            super.invalidateDrawable(dr);
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable dr) {
        return bezelImageViewHelper.verifyDrawable(dr);
    }

    @Override
    public boolean superSetFrame(int l, int t, int r, int b) {
        return super.setFrame(l, t, r, b);
    }

    @Override
    public void superOnDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void superInvalidateDrawable(Drawable who) {
        super.invalidateDrawable(who);
    }

    @Override
    public boolean superVerifyDrawable(Drawable who) {
        return super.verifyDrawable(who);
    }

    /**
     * 判断地址是否相等来确定是否刷新图片
     */
    private void bindUrl(String url, RequestOptions requestOptions, BindCallBack callBack) {
        // A repeated non-empty URL returns at once, so new options and a new callback passed with
        // it are ignored. An empty URL always goes through.
        if (!TextUtils.isEmpty(url) && url.equalsIgnoreCase(imageUrl)) {
            return;
        }
        imageUrl = url;
        this.requestOptions = requestOptions;
        this.callBack = callBack;
        // Unlike the other binds, the listener is attached here only when a callback is given, so
        // scale types set by setScaleTypes are skipped without one.
        isNeedListener = callBack != null;
        setImage();
    }

    private void bindUrl(String url, int placeHolderId, int errorHolderId, BindCallBack callBack) {
        if (!TextUtils.isEmpty(url) && url.equalsIgnoreCase(imageUrl)) {
            return;
        }
        imageUrl = url;
        this.placeHolderId = placeHolderId;
        this.errorHolderId = errorHolderId;
        this.callBack = callBack;
        // Options belong to the bind that gave them.
        this.requestOptions = null;
        isNeedListener = true;
        // This overload has no transformations, so any earlier ones, including those from
        // setTransformations, are dropped.
        transformations = null;
        setImage();
    }

    private void bindUrl(String url, int placeHolderId, int errorHolderId, BindCallBack callBack, Transformation<Bitmap>... transformation) {
        if (!TextUtils.isEmpty(url) && url.equalsIgnoreCase(imageUrl)) {
            return;
        }
        imageUrl = url;
        this.placeHolderId = placeHolderId;
        this.errorHolderId = errorHolderId;
        this.callBack = callBack;
        // Options belong to the bind that gave them.
        this.requestOptions = null;
        transformations = transformation;
        isNeedListener = true;
        setImage();
    }

    private void bindUrl(
            String url,
            Drawable placeholderDrawable,
            Drawable errorDrawable,
            BindCallBack callBack,
            Transformation<Bitmap>... transformation
    ) {
        if (!TextUtils.isEmpty(url) && url.equalsIgnoreCase(imageUrl)) {
            return;
        }
        imageUrl = url;
        // Resetting both ids to 0 makes buildRequest use the drawables just stored.
        this.placeHolderId = 0;
        this.errorHolderId = 0;
        this.placeholderDrawable = placeholderDrawable;
        this.errorDrawable = errorDrawable;
        this.callBack = callBack;
        this.requestOptions = null;
        // A null or empty array is stored as null, which buildRequest turns into dontTransform.
        if (transformation != null && transformation.length > 0) {
            this.transformations = transformation;
        } else {
            this.transformations = null;
        }
        isNeedListener = true;
        setImage();
    }
}

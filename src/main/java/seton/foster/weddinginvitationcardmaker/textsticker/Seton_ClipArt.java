/*
 * A sticker view that can be moved, rotated, resized and flipped: it inflates an image with
 * delete, rotate, scale and flip handles and loads the picture through Universal Image Loader. It
 * moves itself by rewriting its own RelativeLayout margins and size inside its parent. The image's
 * touch listener drags it, and the rotate and scale handle listeners turn or resize it around its
 * centre; all three share the base fields, and each overwrites them on ACTION_DOWN. setImage
 * caches the first bitmap with a shadow copy, and showShadow, adjustOpacity and setColor reapply
 * the look on top of it. While freeze is set, every handler returns without acting.
 */
package seton.foster.weddinginvitationcardmaker.textsticker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import seton.foster.weddinginvitationcardmaker.R;

public class Seton_ClipArt extends RelativeLayout {

    ImageView image;
    Button btndel, btnrot, btnscl, btnflp, imgring;
    public LayoutInflater mInflater;
    float startDegree;
    int basew, baseh;
    /**
     * Rotation pivot: the sticker centre in parent coordinates, captured when the rotate handle
     * goes down.
     */
    int pivx, pivy;
    /**
     * Margins at the start of a scale drag, so each move is computed from the start rather than
     * accumulated.
     */
    int margl, margt;
    /**
     * Screen size in pixels from the display metrics; setLocation uses width for both margins.
     */
    int width, height;
    RelativeLayout layBg;
    /**
     * Gesture anchors: the finger offset while dragging, the start vector while rotating, the
     * start touch point while scaling.
     */
    int basex, basey;
    /**
     * When true, every touch and click handler returns at once, so the sticker cannot be moved,
     * resized, flipped or deleted.
     */
    boolean freeze;
    RelativeLayout layGroup;
    Activity cntx;
    /**
     * Filled from Seton_StickerCommon.getScreenSizeInPixels; only size[0] is read, for the
     * starting square and the scale limits.
     */
    int[] size;
    DisplayImageOptions options;
    Bitmap shadowBitmap;
    String imageUri;
    /**
     * First bitmap given to setImage; kept until resetImage, so later setImage calls reuse it
     * instead of their argument.
     */
    Bitmap originalBitmap;
    boolean isShadow;
    float opacity;
    DoubleTapListener doubleTaplistener;

    /**
     * The group starts as a square with sides of size[0] / 2; the image loads through the
     * ImageLoader, so its drawable may not exist yet when the constructor returns.
     */
    public Seton_ClipArt(Activity context, DisplayImageOptions options, String uri) {
        super(context);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        width = dm.widthPixels;
        height = dm.heightPixels;
        freeze = false;
        opacity = 1.0f;
        this.cntx = context;
        this.size = new Seton_StickerCommon(cntx).getScreenSizeInPixels();
        layGroup = this;
        this.options = options;
        basex = 0;
        basey = 0;
        pivx = 0;
        pivy = 0;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.seton_clipart, this, true);

        layGroup.setLayoutParams(new LayoutParams(size[0] / 2, size[0] / 2));
        image = findViewById(R.id.stikerimage);
        // The tag holds the tint color and must always be an Integer, because setImage unboxes it.
        // White multiplies every channel by one, so the image keeps its own colours.
        image.setTag(Color.WHITE);
        btndel = findViewById(R.id.close);
        btnrot = findViewById(R.id.rotate);
        btnscl = findViewById(R.id.zoom);
        btnflp = findViewById(R.id.flip);
        imgring = findViewById(R.id.outring);

        ImageLoader.getInstance().displayImage(uri, image, options);

        image.setOnTouchListener(new ImageTouch());
        btnscl.setOnTouchListener(new ImageScale());
        btnrot.setOnTouchListener(new ImageRotate());
        btndel.setOnClickListener(new ImageDelete());
        btnflp.setOnClickListener(new ImageFlip());

        setLocation();
    }

    /**
     * Centres the sticker using the screen width for both margins. Called from the constructor
     * before layout, the image size is still 0, so on a 1080-pixel-wide screen both margins become
     * 540.
     */
    public void setLocation() {
        layBg = (RelativeLayout) getParent();
        LayoutParams para = (LayoutParams) layGroup.getLayoutParams();
        para.topMargin = width / 2 - image.getHeight() / 2;
        para.leftMargin = width / 2 - image.getWidth() / 2;
        layGroup.setLayoutParams(para);
    }

    /**
     * Derives the image id from the group's id plus 10000, so the group's id must be set first.
     */
    public void setImageId() {
        image.setId(layGroup.getId() + 10000);
    }

    /**
     * Only the handles and ring are hidden; pressing the image shows them again.
     */
    public void disableAll() {
        btndel.setVisibility(RelativeLayout.INVISIBLE);
        btnrot.setVisibility(RelativeLayout.INVISIBLE);
        btnscl.setVisibility(RelativeLayout.INVISIBLE);
        btnflp.setVisibility(RelativeLayout.INVISIBLE);
        imgring.setVisibility(RelativeLayout.INVISIBLE);
    }

    /**
     * LightingColorFilter multiplies each channel by color and adds nothing. The tag keeps the
     * colour so setImage can reapply it, and the image must already have a drawable.
     */
    public void setColor(int color) {
        image.getDrawable().setColorFilter(null);
        image.getDrawable().setColorFilter(new LightingColorFilter(color, 0));
        image.setTag(color);
        layGroup.performLongClick();
    }

    /**
     * The argument is used only while no original is cached; the shadow is computed once from that
     * first bitmap.
     */
    public void setImage(Bitmap bitmap) {
        if (originalBitmap == null) {
            originalBitmap = bitmap;
            shadowBitmap = shadowImage(originalBitmap);
        }
        if (isShadow) {
            image.setImageBitmap(shadowBitmap);
        } else {
            image.setImageBitmap(originalBitmap);
            // The background is cleared only when the plain bitmap is shown.
            image.setBackgroundResource(0);
        }
        image.setAlpha(opacity);
        // setImageBitmap gives the view a new drawable without the filter, so the tint stored in
        // the tag is applied again.
        setColor((int) image.getTag());
        layGroup.performLongClick();
    }

    public void setFreeze(boolean freeze) {
        this.freeze = freeze;
    }

    /**
     * Needs an earlier setImage with a real bitmap, because a null original would be passed on to
     * shadowImage.
     */
    public void showShadow(boolean b) {
        isShadow = b;
        setImage(originalBitmap);
        layGroup.performLongClick();
    }

    /**
     * Returns a silhouette the same size as the input: extractAlpha keeps only the alpha mask and
     * its offset, and drawing an alpha-only bitmap fills its opaque pixels with the paint colour.
     */
    public Bitmap shadowImage(Bitmap originalBitmap) {
        Bitmap bmOut = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmOut);
        int[] offsetXY = new int[2];
        Bitmap mAlphaBitmap = originalBitmap.extractAlpha(new Paint(), offsetXY);
        // Draw the shadow bitmap
        Paint ptAlphaColor = new Paint();
        ptAlphaColor.setColor(0xFF555555);
        canvas.drawBitmap(Bitmap.createScaledBitmap(mAlphaBitmap, mAlphaBitmap.getWidth(), mAlphaBitmap.getHeight(), false), offsetXY[0], offsetXY[1], ptAlphaColor);
        mAlphaBitmap.recycle();
        return bmOut;
    }

    /**
     * progress becomes the view alpha directly, so it belongs in 0 to 1; like showShadow, it needs
     * the original cached.
     */
    public void adjustOpacity(float progress) {
        opacity = progress;
        setImage(originalBitmap);
    }

    /**
     * After this, the next setImage takes its argument as the new original and rebuilds the
     * shadow.
     */
    public void resetImage() {
        originalBitmap = null;
        layGroup.performLongClick();
    }

    /**
     * Replaces the shown picture but leaves the cached original and shadow until resetImage.
     */
    public void changeImageView(String uri) {
        ImageLoader.getInstance().displayImage(uri, image, options);
    }

    public void setOnDoubleTapListener(DoubleTapListener doubleTaplistener) {
        this.doubleTaplistener = doubleTaplistener;
    }

    /**
     * Reads the view's alpha, which setImage sets from the opacity field.
     */
    public float getOpacity() {
        return image.getAlpha();
    }

    /**
     * onDoubleTap returns false, so double taps reach the detector but nothing here acts on them.
     */
    class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return false;
        }
    }

    class ImageTouch implements OnTouchListener {

        final GestureDetector gestureDetector = new GestureDetector(cntx, new GestureListener());

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // freeze is true here, so returning it consumes the event without acting.
            if (freeze)
                return freeze;
            LayoutParams params = (LayoutParams) layGroup.getLayoutParams();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    layGroup.performClick();
                    btndel.setVisibility(RelativeLayout.VISIBLE);
                    btnrot.setVisibility(RelativeLayout.VISIBLE);
                    btnscl.setVisibility(RelativeLayout.VISIBLE);
                    btnflp.setVisibility(RelativeLayout.VISIBLE);
                    imgring.setVisibility(RelativeLayout.VISIBLE);
                    // The offset between the finger and the current margins keeps the sticker from
                    // jumping to the finger on the first move.
                    basex = (int) (event.getRawX() - params.leftMargin);
                    basey = (int) (event.getRawY() - params.topMargin);
                    break;
                case MotionEvent.ACTION_MOVE:
                    int x = (int) event.getRawX();
                    int y = (int) event.getRawY();
                    // Example: a 300-pixel sticker in a 1080-pixel parent takes a new left margin
                    // only between -150 and 930, exclusive; outside that range, that axis keeps
                    // its old margin.
                    layBg = (RelativeLayout) getParent();
                    // keep at least half of the sticker inside the parent
                    if ((x - basex) > -(layGroup.getWidth() * 1 / 2) && (x - basex) < (layBg.getWidth() - (layGroup.getWidth() / 2)))
                        params.leftMargin = x - basex;
                    if ((y - basey) > -(layGroup.getHeight() * 1 / 2) && (y - basey) < (layBg.getHeight() - (layGroup.getHeight() / 2)))
                        params.topMargin = y - basey;
                    // Large negative right and bottom margins keep the layout from shrinking the
                    // sticker as it nears those edges.
                    params.rightMargin = -1000;
                    params.bottomMargin = -1000;
                    layGroup.setLayoutParams(params);
                    break;
            }
            layGroup.invalidate();
            // Every event goes to the detector, not only ACTION_DOWN, so it can recognise whole
            // taps.
            gestureDetector.onTouchEvent(event);
            return true;
        }
    }

    class ImageRotate implements OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (freeze)
                return freeze;
            LayoutParams l = (LayoutParams) layGroup.getLayoutParams();
            layBg = (RelativeLayout) getParent();
            int[] location = new int[2];
            layBg.getLocationOnScreen(location);
            // The touch point is taken relative to the parent, so it matches the margins used for
            // the pivot.
            int x_cord = ((int) event.getRawX()) - location[0];
            int y_cord = ((int) event.getRawY()) - location[1];
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startDegree = layGroup.getRotation();
                    pivx = l.leftMargin + getWidth() / 2;
                    pivy = l.topMargin + getHeight() / 2;
                    // y is flipped so that up is positive, as atan2 expects.
                    basex = x_cord - pivx;
                    basey = pivy - y_cord;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int cury = pivy - y_cord;
                    // Example: a start vector of (100, 0) gives 0 degrees and a finger straight
                    // above the pivot gives 90, so the angle is -90, wrapped to 270, and the
                    // rotation becomes (startDegree + 270) % 360.
                    int angle = (int) (Math.toDegrees(Math.atan2(basey, basex)) - Math.toDegrees(Math.atan2(cury, x_cord - pivx)));
                    if (angle < 0)
                        angle += 360;
                    // A hardware layer is requested on every move while the rotation changes.
                    layGroup.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    layGroup.setRotation((startDegree + angle) % 360);
                    break;
            }
            layGroup.invalidate();
            return true;
        }
    }

    class ImageScale implements OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (freeze)
                return freeze;
            int x_cord = (int) event.getRawX();
            int y_cord = (int) event.getRawY();
            LayoutParams params = (LayoutParams) layGroup.getLayoutParams();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    basex = x_cord;
                    basey = y_cord;
                    // Base size and margins are kept so each move scales from the sticker as it
                    // was when the finger went down.
                    basew = layGroup.getWidth();
                    baseh = layGroup.getHeight();
                    margl = params.leftMargin;
                    margt = params.topMargin;
                    break;
                case MotionEvent.ACTION_UP:
                    // Lifting the finger, a second pointer lifting, or a cancel all fire a long
                    // click so listeners see the new size.
                    layGroup.performLongClick();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int currx = (int) event.getRawX();
                    int curry = (int) event.getRawY();
                    // Direction of the drag in 0 to 360 degrees; subtracting the rotation below
                    // measures it along the sticker's own axes.
                    float angle = (float) Math.toDegrees(Math.atan2((curry - basey), (currx - basex)));
                    if (angle < 0)
                        angle += 360;
                    // project the drag onto the sticker's rotated axes
                    int changesW = currx - basex;
                    int changesH = curry - basey;
                    double drag = Math.sqrt(changesW * changesW + changesH * changesH);
                    changesW = (int) (drag * Math.cos(Math.toRadians(angle - layGroup.getRotation())));
                    changesH = (int) (drag * Math.sin(Math.toRadians(angle - layGroup.getRotation())));
                    // These local width and height hide the screen-size fields. Each side grows by
                    // the projected drag, so the size changes by twice that and the margin moves
                    // back by it, keeping the centre fixed.
                    int width = basew + 2 * changesW;
                    int height = baseh + 2 * changesH;
                    // With size[0] = 1080, a width is taken only between 180 and 810, exclusive;
                    // height uses the same limits. Example: base 540 and a 100-pixel drag right at
                    // rotation 0 give width 740 and margin margl - 100.
                    if (width > size[0] / 6 && width < size[0] / 2 + size[0] / 4) {
                        params.width = width;
                        params.leftMargin = margl - changesW;
                    }
                    if (height > size[0] / 6 && height < size[0] / 2 + size[0] / 4) {
                        params.height = height;
                        params.topMargin = margt - changesH;
                    }
                    layGroup.setLayoutParams(params);
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    layGroup.performLongClick();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    layGroup.performLongClick();
                    break;
            }
            layGroup.invalidate();
            return true;
        }
    }

    class ImageDelete implements OnClickListener {
        @Override
        public void onClick(View v) {
            if (freeze)
                return;
            // The parent is clicked before the sticker is removed from it, while the sticker is
            // still attached.
            layBg = (RelativeLayout) getParent();
            layBg.performClick();
            layBg.removeView(layGroup);
        }
    }

    class ImageFlip implements OnClickListener {
        /**
         * Alternates per click: the first click mirrors the image, the second restores it and
         * resets the count. Only the image is mirrored, not the handles.
         */
        public int counter = 0;

        @Override
        public void onClick(View v) {
            if (freeze)
                return;
            counter++;
            layBg = (RelativeLayout) getParent();
            layBg.performClick();

            if (counter == 1) {
                image.setScaleX(-1f);

            }
            if (counter == 2) {
                image.setScaleX(1f);
                counter = 0;
            }

        }
    }
    /**
     * Callback type kept by setOnDoubleTapListener.
     */
    public static interface DoubleTapListener {
        void onDoubleTap();
    }

}

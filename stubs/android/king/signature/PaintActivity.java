// Stand-in for the signature pad library (android.king.signature.PaintActivity): a screen to sign
// with the finger. Extras: "background" (colour), "crop" (cut the picture to the signature),
// "format" ("PNG" or "JPEG"). Saving writes the picture to a file in the cache folder and returns
// its path in the result extra "path"; clear wipes the pad, cancel returns without a result.
package android.king.signature;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.king.signature.config.PenConfig;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PaintActivity extends Activity {
    private PadView pad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(PenConfig.THEME_COLOR);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = button("取消");
        TextView title = new TextView(this);
        title.setText("签名");
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        Button clear = button("清除");
        Button save = button("保存");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(clear);
        bar.addView(save);
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        pad = new PadView(this, getIntent().getIntExtra("background", Color.WHITE));
        root.addView(pad, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        cancel.setOnClickListener(v -> finish());
        clear.setOnClickListener(v -> pad.clear());
        save.setOnClickListener(v -> save());
    }

    private Button button(String text) {
        Button b = new Button(this);
        b.setText(text);
        b.setTextColor(Color.WHITE);
        b.setBackgroundColor(PenConfig.THEME_COLOR);
        return b;
    }

    private void save() {
        boolean png = !"JPEG".equalsIgnoreCase(getIntent().getStringExtra("format"));
        Bitmap bitmap = pad.picture(getIntent().getBooleanExtra("crop", false));
        File file = new File(getCacheDir(), "sign_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("path", file.getAbsolutePath()));
        finish();
    }

    /** The pad: keeps the strokes drawn on it and draws them. */
    static class PadView extends View {
        private final Path path = new Path();
        private final Paint pen = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int background;

        PadView(Context context, int background) {
            super(context);
            this.background = background;
            setBackgroundColor(background);
            pen.setColor(Color.BLACK);
            pen.setStyle(Paint.Style.STROKE);
            pen.setStrokeCap(Paint.Cap.ROUND);
            pen.setStrokeJoin(Paint.Join.ROUND);
            pen.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) path.moveTo(e.getX(), e.getY());
            else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) path.lineTo(e.getX(), e.getY());
            invalidate();
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, pen);
        }

        void clear() {
            path.reset();
            invalidate();
        }

        /** The pad as a picture; when crop is set and something is drawn, only the signature and a margin. */
        Bitmap picture(boolean crop) {
            Bitmap full = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(full);
            canvas.drawColor(background);
            canvas.drawPath(path, pen);
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);
            if (!crop || path.isEmpty()) return full;
            int margin = (int) pen.getStrokeWidth() * 2;
            int left = Math.max(0, (int) bounds.left - margin), top = Math.max(0, (int) bounds.top - margin);
            int right = Math.min(full.getWidth(), (int) bounds.right + margin), bottom = Math.min(full.getHeight(), (int) bounds.bottom + margin);
            if (right <= left || bottom <= top) return full;
            return Bitmap.createBitmap(full, left, top, right - left, bottom - top);
        }
    }
}

// Stand-in for TagTextView (com.view.text.view / widget.tag.text.config), not served by Maven Central: a small working replacement.
package com.view.text.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

import widget.tag.text.config.TagConfig;

/**
 * A TextView that shows tags before its text. Each tag is its text drawn in a box with its own
 * colours, size and paddings. Setting a new text drops the tags, so callers set the text first
 * and then add its tags.
 */
public class TagTextView extends AppCompatTextView {

    // No field initializers: TextView's constructor calls setText before they would run.
    private List<TagConfig> tags;
    private CharSequence plainText;

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // TextView sets its own text again at times (e.g. a new transformation); that keeps the tags.
        boolean ours = text instanceof Spanned && ((Spanned) text).getSpans(0, text.length(), TagSpan.class).length > 0;
        if (!ours) {
            plainText = text;
            if (tags != null) {
                tags.clear();
            }
        }
        super.setText(text, type);
    }

    /**
     * Shows the tag after the tags added since the text was last set, before the text.
     */
    public void addTag(TagConfig config) {
        if (config == null) {
            return;
        }
        if (tags == null) {
            tags = new ArrayList<>();
        }
        tags.add(config);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        for (TagConfig tag : tags) {
            int start = sb.length();
            sb.append(tag.getText());
            sb.setSpan(new TagSpan(tag), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append(' ');
        }
        if (plainText != null) {
            sb.append(plainText);
        }
        super.setText(sb, BufferType.SPANNABLE);
    }

    /**
     * Draws a tag: a rounded box (fill, then outline) around the tag text, centred on the line.
     */
    private static final class TagSpan extends ReplacementSpan {
        private final TagConfig tag;

        TagSpan(TagConfig tag) {
            this.tag = tag;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            float oldSize = paint.getTextSize();
            if (fm != null) {
                paint.getFontMetricsInt(fm);
            }
            float center = centerOffset(paint);
            applyTextSize(paint);
            float width = width(paint);
            float half = height(paint) / 2;
            paint.setTextSize(oldSize);
            if (fm != null) {
                fm.ascent = Math.min(fm.ascent, (int) Math.floor(center - half));
                fm.descent = Math.max(fm.descent, (int) Math.ceil(center + half));
                fm.top = Math.min(fm.top, fm.ascent);
                fm.bottom = Math.max(fm.bottom, fm.descent);
            }
            return Math.round(width);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            float oldSize = paint.getTextSize();
            int oldColor = paint.getColor();
            Paint.Style oldStyle = paint.getStyle();
            float oldStroke = paint.getStrokeWidth();

            float centerY = y + centerOffset(paint);
            applyTextSize(paint);
            float w = width(paint);
            float h = height(paint);
            float stroke = tag.getStrokeWidth();
            float radius = h / 6;
            RectF box = new RectF(x, centerY - h / 2, x + w, centerY + h / 2);
            if (Color.alpha(tag.getBackgroundColor()) != 0) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(tag.getBackgroundColor());
                canvas.drawRoundRect(box, radius, radius, paint);
            }
            if (stroke > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(stroke);
                paint.setColor(tag.getStrokeColor());
                box.inset(stroke / 2, stroke / 2);
                canvas.drawRoundRect(box, radius, radius, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(tag.getTextColor());
            Paint.FontMetrics tfm = paint.getFontMetrics();
            float baseline = centerY - (tfm.ascent + tfm.descent) / 2 + (tag.getTopPadding() - tag.getBottomPadding()) / 2f;
            canvas.drawText(tag.getText(), x + stroke + tag.getHorizontalPadding(), baseline, paint);

            paint.setTextSize(oldSize);
            paint.setColor(oldColor);
            paint.setStyle(oldStyle);
            paint.setStrokeWidth(oldStroke);
        }

        /** From the baseline to the middle of the line's text, for the paint's own size. */
        private static float centerOffset(Paint paint) {
            Paint.FontMetrics fm = paint.getFontMetrics();
            return (fm.ascent + fm.descent) / 2;
        }

        private void applyTextSize(Paint paint) {
            if (tag.getTextSize() > 0) {
                paint.setTextSize(tag.getTextSize());
            }
        }

        private float width(Paint paint) {
            return paint.measureText(tag.getText()) + 2 * (tag.getHorizontalPadding() + tag.getStrokeWidth());
        }

        private float height(Paint paint) {
            Paint.FontMetrics fm = paint.getFontMetrics();
            return fm.descent - fm.ascent + tag.getTopPadding() + tag.getBottomPadding() + 2 * tag.getStrokeWidth();
        }
    }
}

/*
 * Builder holds the finished SpannableStringBuilder plus one pending piece and the spans collected
 * for it. flush appends the piece, applies every collected span over exactly its range, then
 * clears both; append and create call it. Spans set after a flush wait for the next appended
 * piece.
 */
package com.belraren.common.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds styled text piece by piece: each append starts a new piece, and the setters style the
 * piece appended last.
 */
public class SpannableStringUtils {

    public static Builder getBuilder(Object text) {
        // Same as create(Object).
        return new Builder(text);
    }

    public static Builder create(Object text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder result = new SpannableStringBuilder();
        private CharSequence piece;
        private final List<Object> spans = new ArrayList<>();

        private Builder(Object text) {
            // Other objects go through String.valueOf, so 42 becomes "42" and null becomes "null".
            piece = text instanceof CharSequence ? (CharSequence) text : String.valueOf(text);
        }

        public Builder append(Object text) {
            flush();
            piece = text instanceof CharSequence ? (CharSequence) text : String.valueOf(text);
            return this;
        }

        /**
         * Scales the piece's text size, e.g. 1.4f for 40% larger.
         */
        public Builder setProportion(float proportion) {
            // Example: setProportion(0.5f) draws the piece at half size.
            spans.add(new RelativeSizeSpan(proportion));
            return this;
        }

        public Builder setRelativeSize(float proportion) {
            return setProportion(proportion);
        }

        public Builder setForegroundColor(int color) {
            spans.add(new ForegroundColorSpan(color));
            return this;
        }

        public Builder setUnderline() {
            spans.add(new UnderlineSpan());
            return this;
        }

        /**
         * Makes the piece clickable; the TextView needs LinkMovementMethod for the click to reach it.
         */
        public Builder setClickSpan(ClickableSpan clickSpan) {
            spans.add(clickSpan);
            return this;
        }

        public Builder setSpan(Object span) {
            spans.add(span);
            return this;
        }

        public Builder setSpans(Object span) {
            return setSpan(span);
        }

        /**
         * Returns the live builder, not a copy, so appending after create changes the returned
         * text too.
         */
        public SpannableStringBuilder create() {
            flush();
            return result;
        }

        public SpannableStringBuilder build() {
            return create();
        }

        private void flush() {
            // Piece is null after a flush, so a second create appends nothing.
            if (piece == null) {
                return;
            }
            int start = result.length();
            result.append(piece);
            for (Object span : spans) {
                // Example: result "ab" plus piece "cd" styles the range 2 to 4; the exclusive
                // flags keep text later inserted at either edge unstyled.
                result.setSpan(span, start, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            piece = null;
            // Cleared so the spans do not also style the next piece.
            spans.clear();
        }
    }
}

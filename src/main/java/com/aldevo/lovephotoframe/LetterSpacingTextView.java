/*
 * Spaces letters by lowercasing the text and putting a non-breaking space between each pair of
 * characters. Each space is narrowed with a ScaleXSpan of (spacing + 1) / 10. getText returns the
 * text as it was set, not the spaced form.
 */
package com.aldevo.lovephotoframe;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class LetterSpacingTextView extends TextView
{
  private CharSequence rawText;
  private float spacing = 0.2F;

  public LetterSpacingTextView(Context context)
  {
    super(context);
  }

  public LetterSpacingTextView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    // Field initializers run only after the superclass constructor returns, so any text set during
    // it was spaced with spacing still 0; this applies the spacing again with 0.2.
    this.rawText = getText();
    applySpacing();
    invalidate();
  }

  public LetterSpacingTextView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
  }

  private void applySpacing()
  {
    if (this.rawText == null) return;
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < this.rawText.length(); i++)
    {
      String s = "" + this.rawText.charAt(i);
      builder.append(s.toLowerCase());
      if (i + 1 < this.rawText.length())
        builder.append("\u00a0");
    }
    SpannableString finalText = new SpannableString(builder.toString());
    // Separators sit at odd indices: "Ab" becomes "a", space, "b", and index 1 gets scale (0.2 +
    // 1) / 10 = 0.12.
    if (builder.length() > 1)
      for (int i = 1; i < builder.length(); i += 2)
        finalText.setSpan(new ScaleXSpan((this.spacing + 1.0F) / 10.0F), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    super.setText(finalText, TextView.BufferType.SPANNABLE);
  }

  @Override
  public float getLetterSpacing()
  {
    return this.spacing;
  }

  @Override
  public CharSequence getText()
  {
    return this.rawText;
  }

  @Override
  public void setLetterSpacing(float spacing)
  {
    this.spacing = spacing;
    applySpacing();
  }

  @Override
  public void setText(CharSequence text, TextView.BufferType type)
  {
    this.rawText = text;
    applySpacing();
  }
}

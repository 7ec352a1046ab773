package com.aldevo.lovephotoframe;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that takes its typeface from an asset font, named by the font attribute of the
 * CustomTextView styleable.
 */
public class CustomTextView extends TextView
{
  public CustomTextView(Context context)
  {
    super(context);
  }

  /**
   * Returns false and keeps the current typeface if loading the font throws.
   */
  public boolean setFontFromAsset(Context context, String fontName)
  {
    boolean result = true;
    try
    {
      Typeface tf = Typeface.createFromAsset(context.getAssets(), fontName);
      setTypeface(tf);
    }
    catch (Exception e)
    {
      result = false;
    }
    return result;
  }

  public CustomTextView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    readFontAttributes(context, attrs);
  }

  public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    readFontAttributes(context, attrs);
  }

  private void readFontAttributes(Context context, AttributeSet attrs)
  {
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
    // If the font attribute is absent in XML, the name passed on is null.
    setFontFromAsset(context, typedArray.getString(R.styleable.CustomTextView_font));
    typedArray.recycle();
  }
}

package com.aldevo.lovephotoframe;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.AppResources;

/**
 * TextView that takes its typeface from an asset font, named by the first attribute of the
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
    TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.Styleable.CustomTextView);
    // Index 0 is the font attribute. If it is absent in XML, the name passed on is null.
    setFontFromAsset(context, typedArray.getString(0));
    typedArray.recycle();
  }
}

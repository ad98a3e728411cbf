/*
 * String helpers for display and formatting: durations, resource strings with a default, short
 * class names, quoting, capitalising, null handling and the building of text for display.
 * toDisplayText is the entry point for shown text; when PlaybackUtils reports the region as
 * supported, it calls toAribSpannable. That method splits the text into runs of characters that
 * isSpecialSymbol accepts or rejects, and appendText joins the runs, giving special runs the
 * shared AribTypefaceSpan font.
 */
package com.britevan.eyetv.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.TypefaceSpan;

import com.britevan.eyetv.AribTypefaceSpan;
import com.britevan.eyetv.EyeTVApp;

public class StringUtils
{
    /**
     * Returns sequence followed by text. With useSpecialFont, a wrapper of the shared AribTypefaceSpan covers
     * the whole of text.
     */
    private static CharSequence appendText(String text, CharSequence sequence, boolean useSpecialFont)
    {
        TypefaceSpan spanUtils = AribTypefaceSpan.getInstance();
        CharSequence result;
        
        if (useSpecialFont)
        {
            Spannable span = new SpannableString(text);
            span.setSpan(CharacterStyle.wrap(spanUtils), 0, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);                        
            result = TextUtils.concat(sequence, span);
        }
        else
            result = TextUtils.concat(sequence, text);
        
        return result;
    }
    
    public static String formatDuration(int durationSec)
    {
        String durationFmt;
        
        // Durations under 100 seconds are shown in seconds; longer ones as hours:minutes with
        // leftover seconds dropped. Example: 3725 s gives 62 min, then 1 h and 2 min, so "1:02";
        // exactly 100 s gives "0:01".
        if (durationSec < 100)
            durationFmt = String.format("%d s", durationSec);
        else
        {
            int durationMin = durationSec / 60;
            int durationHours = durationMin / 60;
            durationMin %= 60;
            durationFmt = String.format("%d:%02d", durationHours, durationMin);
        }
        
        return durationFmt;
    }
    
    public static String getStringOrDefault(int resId, String defValue)
    {
        // The default is returned only when there is no app context; otherwise the resource lookup
        // decides the result.
        String str = defValue;
        
        Context ctx = EyeTVApp.getAppContext();
        if (ctx != null)
            str = ctx.getString(resId);
        
        return str;
    }
    
    public static String getSimpleClassName(Object obj)
    {
        String className = obj.getClass().getName();
        // Keeps the text after the last dot. A class with no package has lastIndexOf -1, so start
        // is 0 and the name is kept whole; nested classes keep their "$" part.
        int start = className.lastIndexOf('.') + 1;
        if (start > 0) 
            className = className.substring(start);
        return className;
    }
    
    public static boolean isSpecialSymbol(char ch)
    {
        // Range tests use strict bounds on both ends, so (ch > 0x2112 && ch < 0x215C) accepts
        // 0x2113 through 0x215B only.
        if ( (ch == 0x00BC) || (ch == 0x00BD) || (ch == 0x00BE) || (ch ==  0x203C) || (ch ==  0x2049) ||
             (ch > 0x2112 && ch < 0x215C)  ||  (ch > 0x215F  && ch < 0x216C)  ||
             (ch > 0x245F && ch < 0x2480)  ||  (ch > 0x2487 && ch < 0x2491)  ||
             (ch == 0x24EB) || (ch == 0x24EC) ||
             ( ch ==  0x25B6 ) || ( ch ==  0x25C0 ) ||
             ( ch >  0x25FF && ch < 0x2603) ||
             ( ch ==  0x2660) || ( ch ==  0x2663 ) || ( ch ==  0x2665) || ( ch ==  0x2666) ||
             (ch == 0x266C) ||
             (ch > 0x2775 && ch < 0x2780) ||
             ( ch ==  0x3016 ) || ( ch ==  0x3017 ) ||
             ( ch ==  0x3036 ) ||
             ( ch >  0x3229 && ch < 0x3234) ||
             ( ch >  0x3235 && ch < 0x3238) ||
             ( ch >  0x3238 && ch < 0x323A) ||
             ( ch >  0x3250 && ch < 0x325C) ||
             ( ch ==  0x3371) ||
             ( ch >  0x337a && ch < 0x337F) ||
             (ch == 0x338F) || (ch == 0x3390) || (ch == 0x339D) || (ch == 0x339E) ||
             ( ch >  0x339F && ch < 0x33A3) ||
             (ch == 0x33A4) || (ch == 0x33A5) ||
             ( ch ==  0x33CA) ||
             ( ch >  0xE0C8 && ch < 0xE0CF) ||
             ( ch >  0xE0CF && ch < 0xE0D4) ||
             ( ch ==  0xE0D8) || ( ch ==  0xE0D9) ||
             ( ch >  0xE0DB && ch < 0xE0F1) ||
             ( ch >  0xE0F4 && ch < 0xE100) ||
             ( ch >  0xE17F && ch < 0xE19D) ||
             ( ch >  0xE1A6 && ch < 0xE1D8) ||
             ( ch >  0xE284 && ch < 0xE2C7) ||
             ( ch >  0xE2C9 && ch < 0xE2E3) ||
             ( ch >  0xE2E4 && ch < 0xE2F0) ||
             ( ch >  0xE2F0 && ch < 0xE2F8) ||
             ( ch >  0xE2F8 && ch < 0xE2FC) ||
             ( ch >  0xE382 && ch < 0xE39D) ||
             (ch == 0xE3A7) || (ch == 0xE3A8) )
                return true;
        
        return false;
    }
    
    public static boolean isNullOrEmpty(String str)
    {
        return str == null || str.isEmpty();
    }

    public static String nullToEmpty(String str)
    {
        return str != null ? str : "";
    }
    
    // Surround into quotes only if they are missing
    public static String quoteIfNeeded(String token)
    {
        int lastIndex;
        
        String strAnnex = nullToEmpty(token);
        // Null or empty gives a pair of quotes. Otherwise quotes are added unless the first and
        // last characters are both quotes; a one-character string made of a single quote counts as
        // already quoted, because both checks read the same index.
        if (strAnnex.length() <= 0)
            strAnnex = "\"\"";
        else if ((lastIndex = strAnnex.length()-1) >= 0)
            if (strAnnex.charAt(0) != '"' || strAnnex.charAt(lastIndex) != '"')
                strAnnex = "\"" + strAnnex + "\"";
        
        return strAnnex;
    }

    // Capitalize the first letter of a string
    public static String capitalize(String instring)
    {   
        String out = "";
        // Null or empty input gives an empty string; only the first character is upper-cased and
        // the rest is kept as it is.
        if (instring != null && instring.length() > 0) 
            if (instring.length() == 1)
                out = instring.toUpperCase();
            else
                out = instring.substring(0, 1).toUpperCase() +
                      instring.substring(1);
        
        return out;
    }

    static public CharSequence toAribSpannable(String text)
    {
        CharSequence resultText = null;
        
        // Returns null when text is null or no shared span instance exists; empty text gives an
        // empty string.
        if (text != null && AribTypefaceSpan.getInstance() != null)
        {
            resultText = "";
            
            String strBuf = "";
            boolean specialBuf = false;
            
            for (int i = 0; i < text.length(); i++)
            {
                char ch = text.charAt(i);
                boolean special = StringUtils.isSpecialSymbol(ch);
                // Characters are gathered into a run until the special flag changes, and then the
                // run is flushed with the flag of the run that ended. Example: if only the third
                // of four characters is special, three runs result: two plain characters, one
                // special, one plain.
                if (special != specialBuf) // meant to also work on initial run when both vars are false
                {
                    if (strBuf.length() > 0)
                    {
                        resultText = appendText(strBuf, resultText, specialBuf);
                        strBuf = "";
                    }
                    specialBuf = special;
                }
                strBuf += ch;
            }
            
            // The last run is flushed here because no flag change follows it.
            if (strBuf.length() > 0)
                resultText = appendText(strBuf, resultText, specialBuf);
        }
        
        return resultText;    
    }
    
    public static CharSequence toDisplayText(String text)
    {
        CharSequence chars = "";
        
        // A single space is passed through unchanged, and region-supported text is converted to
        // spans, which may return null if no span instance exists.
        if (text == null)
            chars = "";
        else if (text.equals(" "))
            chars = " ";
        else if (PlaybackUtils.isRegionSupported())
            chars = toAribSpannable(text);
        else
            chars = text;
        
        return chars;
    }
}

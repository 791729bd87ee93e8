/*
 * Percent-encodes text for URLs, but can skip strings that already look encoded. encode(s,
 * charsetName) asks isEncoded whether URLDecoder would change the string, and calls
 * encodeWithCharset only when it would not or when isContainChinese finds a character in
 * U+4E00–U+9FA5. encodeWithCharset copies characters marked in safeChars, turns space into '+',
 * and gathers each run of other characters into a buffer that is converted to bytes of the charset
 * and written as uppercase %XX pairs. Both static fields are public and mutable, so a change to
 * either affects every later call.
 */
package com.taltatia.library_base.utils;

import java.io.CharArrayWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;
import java.util.BitSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class URLEncode {

    /**
     * Charset name used by the one-argument encode; an unsupported name makes that method return
     * null.
     */
    public static String charset = "UTF-8";
    
    // characters that are copied as they are instead of being percent-encoded
    public static BitSet safeChars = new BitSet(256);

    static {
        // Only ASCII indexes are set, so any char at or above 128 always takes the byte-encoding
        // path.
        for (int ii = 'a'; ii <= 'z'; ii++) {
            safeChars.set(ii);
        }
        for (int ii = 'A'; ii <= 'Z'; ii++) {
            safeChars.set(ii);
        }
        for (int ii = '0'; ii <= '9'; ii++) {
            safeChars.set(ii);
        }
        
        // Space is marked safe only so the loop can rewrite it as '+'. '/', '?', '&' and ':' stay
        // literal, while '=', '+' and '%' are escaped.
        safeChars.set(' '); 
        safeChars.set('-');
        safeChars.set('_');
        safeChars.set('.');
        safeChars.set('*');
        safeChars.set('/');
        safeChars.set('?');
        safeChars.set('&');
        safeChars.set(':');
        
    }
    
    /**
     * Returns null for null input and throws NullPointerException for a null charset name. Throws
     * UnsupportedEncodingException for an illegal or unknown name. Returns the same s instance
     * when nothing needed changing.
     */
    public static String encodeWithCharset(String s, String charsetName)
    throws UnsupportedEncodingException {

        if (s == null) {
            return null;
        }

        boolean needToChange = false;
        StringBuffer out = new StringBuffer(s.length());
        CharArrayWriter charArrayWriter = new CharArrayWriter();
        
        
        if (charsetName == null) {
            throw new NullPointerException("charsetName");
        }
    
        Charset charset;
        try {
            charset = Charset.forName(charsetName);
        } catch (IllegalCharsetNameException e) {
            throw new UnsupportedEncodingException(charsetName);
        } catch (UnsupportedCharsetException e) {
            throw new UnsupportedEncodingException(charsetName);
        }
        
        // i is advanced inside the branches, because a surrogate pair consumes two chars.
        for (int i = 0; i < s.length();) {
            int c = (int) s.charAt(i);
            if (safeChars.get(c)) { 
            	// For example, "a b" becomes "a+b".
            	if(c == ' ') {
            		c = '+';
            		needToChange = true;
            	}
                out.append((char)c);
                i++;
            } else { 
                // A whole run of unsafe chars is gathered before conversion, so a surrogate pair
                // reaches getBytes intact; for example "é" becomes %C3%A9 in UTF-8.
                do {
                    charArrayWriter.write(c);
                    // A high surrogate followed by a low one is written with it, and i skips past
                    // both. A lone surrogate is written alone.
                    if (c >= 0xD800 && c <= 0xDBFF) {
                        if ((i+1) < s.length()) {
                            int d = (int) s.charAt(i+1);
                            if (d >= 0xDC00 && d <= 0xDFFF) {
                                charArrayWriter.write(d);
                                i++;
                            }
                        }
                    }
                    i++;
                } while (i < s.length() && !safeChars.get((c = (int) s.charAt(i))));

                charArrayWriter.flush();
                String str = new String(charArrayWriter.toCharArray());
                byte[] ba = str.getBytes(charset);
                for (int j = 0; j < ba.length; j++) {
                    out.append('%');
                    // Bytes are signed, so each nibble is masked: 0xC3 is -61, and (-61 >> 4) &
                    // 0xF is 12. forDigit gives 'c', and subtracting 32 gives 'C'.
                    char ch = Character.forDigit((ba[j] >> 4) & 0xF, 16);
                    if (Character.isLetter(ch)) {
                        ch -= 'a' - 'A';
                    }
                    out.append(ch);
                    ch = Character.forDigit(ba[j] & 0xF, 16);
                    if (Character.isLetter(ch)) {
                        ch -= 'a' - 'A';
                    }
                    out.append(ch);
                }
                // Empties the buffer so the next unsafe run starts fresh.
                charArrayWriter.reset();
                needToChange = true;
            }
        }
        
        return (needToChange? out.toString() : s);
    }
    
    /**
     * True only when decoding changes the string, so "a+b" and "a%20b" count as encoded and "abc"
     * does not. Throws UnsupportedEncodingException for an unknown charset name.
     */
    public static boolean isEncoded(String s, String charsetName) throws UnsupportedEncodingException {
    	if(s == null) return false;
    	try {
    		return !s.equals(URLDecoder.decode(s, charsetName));
    	} catch (IllegalArgumentException e) {
    		// a malformed escape such as a lone '%' means the text is not encoded yet
    		return false;
    	}
    }
    
    /**
     * Translates a string into application/x-www-form-urlencoded format using the
     * default charset. Unsafe characters are percent-encoded and a '+' replaces space.
     * A string that already looks encoded and has no Chinese characters is returned unchanged.
     * 
     * @param s <code>String</code> to be translated.
     */
    public static String encode(String s) {
    	// An UnsupportedEncodingException is swallowed, leaving null as the result.
    	String encoded = null;
    	try {
    		encoded = encode(s, charset);
    	} catch(UnsupportedEncodingException UEE) {};
    	return encoded;
    }
    
    /**
     * True when any char lies in U+4E00–U+9FA5; the pattern is compiled again on every call.
     */
    public static boolean isContainChinese(String str) {
    	if(str == null) return false;
	    String regEx = "[\\u4e00-\\u9fa5]";
	    Pattern p = Pattern.compile(regEx);
	    Matcher m = p.matcher(str);
	    if (m.find()) {
	      return true;
	    }
	    return false;
  	}
    
    public static String encode(String s, String charsetName)
    throws UnsupportedEncodingException {
    	
    	if(s == null) return null;
    	
    	// Chinese text is always encoded, even when it holds escapes: "%E4%B8%AD中" gets its '%'
    	// turned into %25. "a%20b" is returned unchanged.
    	if(!isEncoded(s, charsetName) || isContainChinese(s)) {
    		return encodeWithCharset(s, charsetName);
    	} else {
    		return s;
    	}
        
    }
    
}

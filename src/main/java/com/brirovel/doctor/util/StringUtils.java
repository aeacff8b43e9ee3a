package com.brirovel.doctor.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers for HTML content.
 */
public class StringUtils {

    /**
     * The src of every img tag in html, in page order: two img tags with src "a.jpg" and 'b.png'
     * give {"a.jpg", "b.png"}. A null or image-free html gives an empty array.
     */
    public static String[] returnImageUrlsFromHtml(String html) {
        if (html == null) {
            return new String[0];
        }
        List<String> urls = new ArrayList<>();
        Matcher img = Pattern.compile("<img\\b[^>]*>", Pattern.CASE_INSENSITIVE).matcher(html);
        Pattern srcPattern = Pattern.compile("\\ssrc\\s*=\\s*[\"']([^\"']*)[\"']", Pattern.CASE_INSENSITIVE);
        while (img.find()) {
            Matcher src = srcPattern.matcher(img.group());
            if (src.find()) {
                urls.add(src.group(1));
            }
        }
        return urls.toArray(new String[0]);
    }
}

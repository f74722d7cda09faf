/*
 * Checks ShieldStatusChart.html outside any browser. It runs the page's inline script in Rhino
 * with a small document whose getElementById knows only the ids found in the markup. It then calls
 * initData with tags 14 to 19 mixed with empty and unused entries, and reads back the text that
 * each tag's cell received.
 */
package com.dorlalia.flutter_ibmp.dungou;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

/**
 * Runs the page's script as the app's initData call does, against the cells its markup has.
 */
public class ShieldStatusChartTest {

    @Test
    public void initDataShowsTheGuideAndAngleTags() throws Exception {
        String html = new String(Files.readAllBytes(Paths.get("src/main/assets/html/ShieldStatusChart.html")), StandardCharsets.UTF_8);
        List<String> ids = new ArrayList<>();
        // Every id attribute in the markup, quoted as a JavaScript string, so the list's toString
        // becomes an array literal such as ['Tag_14', 'Tag_15'].
        Matcher id = Pattern.compile("id=\"([^\"]+)\"").matcher(html);
        while (id.find()) {
            ids.add("'" + id.group(1) + "'");
        }
        // 8 is the length of "<script>"; only the first script block is taken.
        String script = html.substring(html.indexOf("<script>") + 8, html.indexOf("</script>"));
        Context cx = Context.enter();
        try {
            Scriptable scope = cx.initStandardObjects();
            // Unknown ids give null, as in a browser. Each known id gets one cell object that
            // starts at '-' and is reused, so later reads see what the script wrote.
            cx.evaluateString(scope, "var cells = {}; var ids = " + ids + ";"
                    + "var document = {getElementById: function (id) {"
                    + "  return ids.indexOf(id) < 0 ? null : (cells[id] = cells[id] || {textContent: '-'}); }};", "dom", 1, null);
            // Defines the page's functions, initData among them, in the same scope as the
            // document.
            cx.evaluateString(scope, script, "page", 1, null);
            // As the knife fragment sends it: tags 14..19, and empty entries for the points it does not chart.
            cx.evaluateString(scope, "initData({data: [{point_id: 'Tag_14', tagvalue: '0.52'}, {}, {point_id: 'Tag_15', tagvalue: '-1.3'},"
                    + "{point_id: 'Tag_16', tagvalue: '12'}, {point_id: 'Tag_17', tagvalue: '-8'}, {point_id: 'Tag_18', tagvalue: '25'},"
                    + "{point_id: 'Tag_19', tagvalue: '-17'}, {point_id: 'Tag_99', tagvalue: '1'}]})", "call", 1, null);
            // cells[id] exists only if the page looked that id up, so a tag the page never touched
            // fails with an error rather than reading '-'.
            Object shown = cx.evaluateString(scope, "['Tag_14', 'Tag_15', 'Tag_16', 'Tag_17', 'Tag_18', 'Tag_19']"
                    + ".map(function (id) { return cells[id].textContent; }).join(' ')", "read", 1, null);
            assertEquals("0.52 -1.3 12 -8 25 -17", Context.toString(shown));
        } finally {
            // Each Context.enter needs a matching exit on the same thread, hence the finally.
            Context.exit();
        }
    }
}

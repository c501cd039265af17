/*
 * QuizPages: the HTML pages of QuizServer, the stand-in for the app's backend, which cannot be
 * had here. Every page is built from the same data file as the JSON API.
 */
package server;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.*;

final class QuizPages {

    static final class Page {
        final int status; final String html;
        Page(int status, String html) { this.status = status; this.html = html; }
    }

    private final QuizServer s;

    QuizPages(QuizServer server) { this.s = server; }

    Page page(String path, Map<String, String> q) {
        switch (path) {
            case "home/data/secondcate": return featured();
            case "home/data/allcategories": return categories();
            case "home/data/search": return search(q.get("q"));
            case "home/data/author": return author(q.get("user_id"));
            case "home/data/reportpage": return report();
            case "home/data/download": return download();
            case "resultpage": return result(q.get("id"));
            case "zsfwxy.html": return ok("用户协议", paragraphs(s.data.agreement));
            case "zhishifacen.html": return ok("隐私政策", paragraphs(s.data.privacy));
            default: return notFound("页面不存在。");
        }
    }

    private Page featured() {
        List<QuizServer.Question> list = new ArrayList<>();
        for (QuizServer.Question q : s.data.questions) if (q.featured) list.add(q);
        return ok("精选问题", questionList(list));
    }

    private Page categories() {
        StringBuilder b = new StringBuilder();
        for (QuizServer.Category c : s.data.categories) {
            List<QuizServer.Question> list = new ArrayList<>();
            for (QuizServer.Question q : s.data.questions) if (q.category.equals(c.id)) list.add(q);
            b.append("<h2><img class=\"icon\" src=\"").append(esc(s.url(c.icon))).append("\" alt=\"\">")
                    .append(esc(c.title)).append("（").append(list.size()).append("）</h2>")
                    .append(questionList(list));
        }
        return ok("全部分类", b.toString());
    }

    private Page search(String query) {
        StringBuilder b = new StringBuilder();
        b.append("<form action=\"").append(esc(s.base)).append("home/data/search\" method=\"get\">")
                .append("<input type=\"search\" name=\"q\" placeholder=\"搜索问题\" value=\"")
                .append(esc(query == null ? "" : query)).append("\"> <button type=\"submit\">搜索</button></form>");
        if (query != null && !query.trim().isEmpty()) {
            String needle = query.trim();
            List<QuizServer.Question> found = new ArrayList<>();
            for (QuizServer.Question q : s.data.questions) {
                if (q.title.contains(needle) || q.description.contains(needle)) found.add(q);
            }
            b.append(found.isEmpty()
                    ? "<p>没有找到与「" + esc(needle) + "」相关的问题。</p>"
                    : "<p>找到 " + found.size() + " 个相关问题：</p>" + questionList(found));
        }
        return ok("搜索", b.toString());
    }

    private Page author(String userId) {
        QuizServer.User u = userId == null ? null : s.usersById.get(userId);
        if (u == null) return notFound("没有找到这位作者。");
        List<QuizServer.Question> list = new ArrayList<>();
        for (QuizServer.Question q : s.data.questions) if (q.user_id.equals(u.id)) list.add(q);
        String body = "<p><img class=\"avatar\" src=\"" + esc(s.url(u.avatar)) + "\" alt=\"\"> " + esc(u.rank) + "</p>"
                + "<h2>TA 的问题（" + list.size() + "）</h2>" + questionList(list);
        return ok(u.name, body);
    }

    private Page report() {
        QuizServer.Report r = s.data.report;
        StringBuilder b = new StringBuilder("<p>").append(esc(r.desc)).append("</p>");
        b.append("<form id=\"report\" onsubmit=\"this.style.display='none';")
                .append("document.getElementById('thanks').style.display='block';return false;\">");
        for (int i = 0; i < r.reasons.size(); i++) {
            b.append("<p><label><input type=\"radio\" name=\"reason\" value=\"").append(i).append('"')
                    .append(i == 0 ? " checked" : "").append("> ").append(esc(r.reasons.get(i))).append("</label></p>");
        }
        b.append("<p><textarea name=\"detail\" rows=\"4\" placeholder=\"补充说明（选填）\"></textarea></p>")
                .append("<button type=\"submit\">提交</button></form>")
                .append("<p id=\"thanks\" style=\"display:none\">").append(esc(r.thanks)).append("</p>");
        return ok(r.text, b.toString());
    }

    private Page download() {
        QuizServer.App a = s.data.app;
        return ok(a.name, "<p>" + esc(a.slogan) + "</p><p>" + esc(a.download_tip) + "</p>");
    }

    private Page result(String id) {
        QuizServer.Question q = id == null ? null : s.questionsById.get(id);
        if (q == null) return notFound("没有找到这个问题。");
        QuizServer.User a = s.author(q);
        StringBuilder b = new StringBuilder();
        b.append("<p class=\"meta\">").append(esc(a.name)).append(" · ").append(esc(q.publish_time))
                .append(" · ").append(q.visit_pv).append(" 浏览</p>")
                .append("<p>").append(esc(q.description)).append("</p>")
                .append(items(q.content))
                .append("<h2>").append(q.answers.size()).append(" 个回答</h2>");
        for (QuizServer.Answer ans : q.answers) {
            QuizServer.User u = s.user(ans.user_id);
            b.append("<div class=\"answer\"><p class=\"meta\"><img class=\"avatar\" src=\"").append(esc(s.url(u.avatar)))
                    .append("\" alt=\"\"> ").append(esc(u.name)).append(" · ").append(esc(ans.answer_time)).append("</p>")
                    .append(items(ans.content)).append("</div>");
        }
        return ok(q.title, b.toString());
    }

    // ---- pieces ----

    /** Question links open the app's detail screen through the JS bridge; the href is the fallback. */
    private String questionList(List<QuizServer.Question> list) {
        if (list.isEmpty()) return "<p>暂无内容。</p>";
        StringBuilder b = new StringBuilder("<ul>");
        for (QuizServer.Question q : list) {
            String url = s.base + "resultpage?id=" + URLEncoder.encode(q.id, StandardCharsets.UTF_8);
            String js = "if(window.WebViewJavascriptBridge){WebViewJavascriptBridge.callHandler('openDetail', "
                    + "JSON.stringify({url: '" + url + "'}), function(){});return false;}";
            b.append("<li><a href=\"").append(esc(url)).append("\" onclick=\"").append(esc(js)).append("\">")
                    .append(esc(q.title)).append("</a>");
            if (!q.cover.isEmpty()) b.append("<br><img class=\"cover\" src=\"").append(esc(s.url(q.cover.get(0)))).append("\" alt=\"\">");
            b.append("<p class=\"meta\">").append(esc(s.author(q).name)).append(" · ").append(q.visit_pv)
                    .append(" 浏览</p></li>");
        }
        return b.append("</ul>").toString();
    }

    private String items(List<QuizServer.Item> items) {
        StringBuilder b = new StringBuilder();
        for (QuizServer.Item i : items) {
            if ("image".equals(i.type)) b.append("<p><img class=\"pic\" src=\"").append(esc(s.url(i.url))).append("\" alt=\"\"></p>");
            else b.append("<p>").append(esc(i.content)).append("</p>");
        }
        return b.toString();
    }

    private static String paragraphs(List<String> list) {
        StringBuilder b = new StringBuilder();
        for (String p : list) b.append("<p>").append(esc(p)).append("</p>");
        return b.toString();
    }

    private static Page ok(String title, String body) { return new Page(200, html(title, body)); }

    private static Page notFound(String message) { return new Page(404, html("页面不存在", "<p>" + esc(message) + "</p>")); }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html lang=\"zh-CN\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + esc(title) + "</title>"
                + "<style>body{font-family:sans-serif;margin:12px;line-height:1.6}ul{padding-left:18px}li{margin-bottom:12px}"
                + ".meta{color:#888;font-size:13px}.avatar,.icon{width:24px;height:24px;vertical-align:middle;border-radius:12px}"
                + ".cover{width:120px;height:80px}.pic{max-width:100%}.answer{border-top:1px solid #eee}</style></head>"
                + "<body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    static String esc(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }
}

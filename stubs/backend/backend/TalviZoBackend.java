/*
 * Serves the app's HTTP calls from tables held in memory: each table is a list of string maps
 * whose first seed column is the row id, and the tables are filled once from the seed file before
 * the server starts. handle reads the query string and, for a urlencoded body, the form fields
 * into one map with "" for any missing key. It then picks a branch by path, either an image, a
 * push send, an upload or a handler named by the last path segment, and runs that branch under the
 * object's lock, so handlers and the rows and row copies never interleave. A handler's map or list
 * reply is written by the local json method, and a null reply becomes a 404 with status "0".
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's HTTP backend (JDK only, state in memory), seeded at start from
 * talvizo-seed.txt beside this file. The app reaches it through the system property
 * talvizo.server (for example http://127.0.0.1:8089).
 *
 * <p>Paths, all under /All_Projects/BeepBeepProject/index.php/: TalviZoServices_C/...,
 * TalviZoServicesContest_C/..., SBB_OnlineTest_C/... (POST forms or GET, as the app calls them);
 * the Retrofit calls SBB_OnlineTest_C/getOnlineTests, getTestDuration, getTestDetails,
 * getStandings and the multipart upload TalviZoServices_C/uploadImage?user_id=N (part "file");
 * images at any .../images/&lt;folder&gt;/&lt;name&gt;; the push send path /fcm/send.
 *
 * <p>Asking a question: POST TalviZoServices_C/addNewQuestion with the form fields user_id,
 * users_name, question_txt, class, subject and image_name ("" for none; else a name returned by
 * uploadImage). Answer: {"status":"1","message":"Question posted successfully"}, or status "0"
 * with a message. The question then leads getFilteredQuestions and getMyQuestions, and the
 * asker's count_questions_asked rises.
 *
 * <p>For tests: {@link #start(int)} (0 = a free port), {@link #url()}, {@link #stop()};
 * {@link #rows(String)} and {@link #row(String, String)} give copies of a table's rows (columns
 * as in the seed file; row looks a row up by its first column); the tables are users, questions,
 * answers, comments, contests, contest_participants, tests, test_entries, test_questions,
 * test_participants, submissions, games, app_version, images, and push_messages (authorization,
 * body) filled by the push send path.
 */
public class TalviZoBackend {
    private static final String SEED = "talvizo-seed.txt";
    private static final int NEW_USER_DIAMONDS = 50;
    private static final int REWARD_DIAMONDS = 10;
    private static final int DAILY_UPVOTES = 10;
    private static final int PAGE_SIZE = 10;

    private final Map<String, List<Map<String, String>>> tables = new LinkedHashMap<>();
    private final Map<String, List<String>> columns = new LinkedHashMap<>();
    private final long startedAt = System.currentTimeMillis();
    private HttpServer server;

    public static TalviZoBackend start(int port) throws IOException {
        TalviZoBackend backend = new TalviZoBackend();
        backend.load();
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        backend.server.createContext("/", backend::handle);
        backend.server.start();
        return backend;
    }

    public static void main(String[] args) throws IOException {
        TalviZoBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("TalviZo backend at " + backend.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<Map<String, String>> rows(String table) {
        List<Map<String, String>> copy = new ArrayList<>();
        for (Map<String, String> row : table(table)) {
            copy.add(new LinkedHashMap<>(row));
        }
        return copy;
    }

    public synchronized Map<String, String> row(String table, String id) {
        Map<String, String> row = byId(table, id);
        return row == null ? null : new LinkedHashMap<>(row);
    }

    // ---- seed ----

    /** Seed format: "[table]", then a header line of column names, then rows; fields split by |. */
    private void load() throws IOException {
        String name = null;
        List<String> header = null;
        List<Map<String, String>> current = null;
        for (String line : Files.readAllLines(seedPath(), StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (line.startsWith("[")) {
                name = line.substring(1, line.indexOf(']'));
                current = table(name);
                header = null;
            } else if (header == null) {
                header = Arrays.asList(line.split("\\|", -1));
                columns.put(name, header);
            } else {
                String[] values = line.split("\\|", -1);
                Map<String, String> row = new LinkedHashMap<>();
                for (int i = 0; i < header.size(); i++) {
                    row.put(header.get(i), i < values.length ? values[i] : "");
                }
                current.add(row);
            }
        }
    }

    /** From the project folder (tests, the README command) or beside the compiled classes. */
    private static Path seedPath() {
        Path fromProject = Paths.get(System.getProperty("user.dir"), "stubs", "backend", "backend", SEED);
        if (Files.exists(fromProject)) {
            return fromProject;
        }
        try {
            Path classes = Paths.get(TalviZoBackend.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            return classes.getParent().getParent().resolve("stubs/backend/backend/" + SEED);
        } catch (Exception e) {
            return fromProject;
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            params.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
        }
        Object reply;
        byte[] image = null;
        synchronized (this) {
            if (path.contains("/images/")) {
                image = image(path.substring(path.lastIndexOf('/') + 1));
                reply = null;
            } else if (path.equals("/fcm/send")) {
                Map<String, String> message = new LinkedHashMap<>();
                message.put("authorization", String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
                message.put("body", new String(body, StandardCharsets.UTF_8));
                table("push_messages").add(message);
                // A fixed reply of one success and no failure, whatever the body holds. The reply
                // carries no multicast_id and no results array, unlike the FCM service.
                reply = obj("success", 1, "failure", 0);
            } else if (path.endsWith("/uploadImage")) {
                reply = uploadImage(params, contentType, body);
            } else {
                reply = call(path.substring(path.lastIndexOf('/') + 1), params);
            }
        }
        if (image != null) {
            exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "image/jpeg");
            send(exchange, 200, image);
        } else if (reply == null) {
            send(exchange, 404, "{\"status\":\"0\",\"message\":\"Not found\"}".getBytes(StandardCharsets.UTF_8));
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            send(exchange, 200, json(reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object call(String name, Map<String, String> p) {
        switch (name) {
            // users
            case "addNewUser": return addNewUser(p);
            case "getUserInfo": return userReply(byId("users", p.get("user_id")), "user_info");
            case "addDiamonds": return addDiamonds(p);
            case "getAllTimeTopTen": return obj("status", "1", "user_info", usersOut(topTen()));
            case "reportUser": return report(byId("users", p.get("user_id_to_report")), "flagged_count", p);
            // questions
            case "addNewQuestion": return addNewQuestion(p);
            case "getFilteredQuestions": return filteredQuestions(p);
            case "getMyQuestions": return questionList(where("questions", "user_id_p", p.get("user_id")));
            case "getMyAnsweredQues": return myAnsweredQuestions(p.get("user_id"));
            case "upVoteQuestion": return vote(p.get("upvoted_users_id"), "questions", p.get("question_id"), true);
            case "downVoteQuestion": return vote(p.get("downVoted_users_id"), "questions", p.get("question_id"), false);
            case "deleteQuestion": return deleteQuestion(p);
            case "reportQuestion": return report(byId("questions", p.get("question_id_to_report")), "ques_flagged_count", p);
            // answers and comments
            case "addAnswerToQuestion": return addAnswer(p);
            case "getAnswersNComments": return answers(p.get("question_id"));
            case "getCommentsOfQuestion": return questionComments(p.get("question_id"));
            case "upVoteAnswer": return vote(p.get("upvoted_users_id"), "answers", p.get("answer_id"), true);
            case "downVoteAnswer": return vote(p.get("downVoted_users_id"), "answers", p.get("answer_id"), false);
            case "acceptAnswer": return acceptAnswer(p);
            case "deleteAnswer": return deleteAnswer(p);
            case "reportAnswer": return report(byId("answers", p.get("answer_id_to_report")), "ans_flagged_count", p);
            case "addCommentToQuestion": return addComment(p, byId("questions", p.get("question_id")), null);
            case "addCommentToAnswer": return addComment(p, null, byId("answers", p.get("answer_id")));
            // app
            case "getUpdateAppStatus": return obj("status", "1", "message", table("app_version"));
            case "getGamesAds": return obj("status", "1", "games", table("games"));
            // contests
            case "getAllContestsDetails": return obj("status", "1", "contest_details", table("contests"));
            case "getContestStandings": return contestStandings(p.get("contest_id"));
            case "joinContest": return joinContest(p);
            case "withdrawFromContest": return withdrawFromContest(p);
            // online tests
            case "getOnlineTests": return onlineTests();
            case "getTestDetails": return testDetails();
            case "getTestDuration": return testDuration();
            case "getStandings": return currentStandings();
            case "getParticularTestParticipants": return obj("status", "1", "participants_details", participantsOut(p.get("test_p_id")));
            case "getParticularTestQuestions": return testQuestions(p.get("test_p_id"));
            case "getUsersSubmission": return submission(p.get("test_p_id"), p.get("user_p_id"));
            case "joinOnlineTestNew": return joinOnlineTest(p);
            case "submitTestNOptionsNew": return submitTest(p);
            default: return null;
        }
    }

    // ---- users ----

    private Object addNewUser(Map<String, String> p) {
        String email = p.get("email_id");
        if (email.isEmpty()) {
            return failed("Email missing");
        }
        Map<String, String> user = first("users", "email", email);
        if (user == null) {
            user = newRow("users");
            user.put("name", p.get("full_name"));
            user.put("email", email);
            user.put("profile_pic_url", p.get("profile_photo_url"));
            user.put("credit_score", "0");
            user.put("diamonds", String.valueOf(NEW_USER_DIAMONDS));
            user.put("tdy_remaining_upvotes", String.valueOf(DAILY_UPVOTES));
            user.put("is_banned", "0");
            user.put("flagged_count", "0");
            user.put("count_questions_asked", "0");
            user.put("count_answers_given", "0");
        }
        return userReply(user, "user_details");
    }

    private Object userReply(Map<String, String> user, String key) {
        if (user == null) {
            return failed("User not found");
        }
        return obj("status", "1", key, usersOut(List.of(user)));
    }

    private Object addDiamonds(Map<String, String> p) {
        Map<String, String> user = byId("users", p.get("user_id"));
        if (user == null) {
            return failed("User not found");
        }
        add(user, "diamonds", REWARD_DIAMONDS);
        return obj("status", "1", "diamonds", Integer.parseInt(user.get("diamonds")));
    }

    private List<Map<String, String>> topTen() {
        List<Map<String, String>> users = new ArrayList<>(table("users"));
        users.sort((a, b) -> num(b, "credit_score") - num(a, "credit_score"));
        return users.subList(0, Math.min(10, users.size()));
    }

    private List<Object> usersOut(List<Map<String, String>> users) {
        List<Object> out = new ArrayList<>();
        for (Map<String, String> user : users) {
            Map<String, Object> o = new LinkedHashMap<>(user);
            o.put("diamonds", num(user, "diamonds"));
            out.add(o);
        }
        return out;
    }

    private Object report(Map<String, String> target, String countColumn, Map<String, String> p) {
        if (target == null) {
            return failed("Not found");
        }
        add(target, countColumn, 1);
        target.put("report_reason", target.get("report_reason") + p.get("report_reason"));
        return obj("status", "1");
    }

    // ---- questions ----

    private Object addNewQuestion(Map<String, String> p) {
        Map<String, String> user = byId("users", p.get("user_id"));
        if (user == null || p.get("question_txt").trim().isEmpty()) {
            return failed("Failed to post question");
        }
        Map<String, String> q = newRow("questions");
        q.put("user_id_p", user.get("user_id"));
        q.put("question_txt", p.get("question_txt"));
        q.put("question_image", p.get("image_name"));
        q.put("no_of_ans", "0");
        q.put("votes", "0");
        q.put("subject", p.get("subject"));
        q.put("class", p.get("class"));
        q.put("ques_flagged_count", "0");
        q.put("is_ques_visible", "1");
        q.put("comment_count", "0");
        add(user, "count_questions_asked", 1);
        return obj("status", "1", "message", "Question posted successfully");
    }

    /** Newest first, PAGE_SIZE at a time after last_index ("-2" = from the newest). */
    private Object filteredQuestions(Map<String, String> p) {
        List<Map<String, String>> matching = new ArrayList<>();
        for (Map<String, String> q : newestFirst(table("questions"))) {
            if ((p.get("class").isEmpty() || p.get("class").equalsIgnoreCase(q.get("class")))
                    && (p.get("subject").isEmpty() || p.get("subject").equalsIgnoreCase(q.get("subject")))
                    && "1".equals(q.get("is_ques_visible"))) {
                matching.add(q);
            }
        }
        if (matching.isEmpty()) {
            return failed("No questions found");
        }
        String lastId = matching.get(matching.size() - 1).get("question_id");
        int cursor = p.get("last_index").isEmpty() || p.get("last_index").equals("-2") ? Integer.MAX_VALUE : Integer.parseInt(p.get("last_index"));
        List<Map<String, String>> page = new ArrayList<>();
        for (Map<String, String> q : matching) {
            if (num(q, "question_id") < cursor && page.size() < PAGE_SIZE) {
                page.add(q);
            }
        }
        List<Object> out = questionsOut(page);
        if (!out.isEmpty()) {
            ((Map<String, Object>) out.get(0)).put("last_question_id", lastId);
        }
        return obj("status", "1", "message", "Questions found", "question_details", out);
    }

    private Object myAnsweredQuestions(String userId) {
        List<Map<String, String>> answered = new ArrayList<>();
        for (Map<String, String> q : table("questions")) {
            for (Map<String, String> a : where("answers", "question_p_id", q.get("question_id"))) {
                if (a.get("user_id_p").equals(userId) && !answered.contains(q)) {
                    answered.add(q);
                }
            }
        }
        return questionList(answered);
    }

    private Object questionList(List<Map<String, String>> questions) {
        if (questions.isEmpty()) {
            return failed("No questions found");
        }
        return obj("status", "1", "question_details", questionsOut(newestFirst(questions)));
    }

    private List<Object> questionsOut(List<Map<String, String>> questions) {
        List<Map<String, String>> top = topTen();
        List<Map<String, String>> contest = standings(inProgressContestId());
        List<Object> out = new ArrayList<>();
        for (Map<String, String> q : questions) {
            Map<String, Object> o = new LinkedHashMap<>(q);
            Map<String, String> asker = byId("users", q.get("user_id_p"));
            o.put("users_name", asker == null ? "" : asker.get("name"));
            o.put("credit_score", asker == null ? "0" : asker.get("credit_score"));
            o.put("all_time_position", String.valueOf(top.indexOf(asker) + 1));
            int position = 0;
            for (int i = 0; i < contest.size(); i++) {
                if (contest.get(i).get("user_id").equals(q.get("user_id_p"))) {
                    position = i + 1;
                }
            }
            o.put("contest_position", String.valueOf(position));
            o.put("comment_count", num(q, "comment_count"));
            out.add(o);
        }
        return out;
    }

    private List<Map<String, String>> newestFirst(List<Map<String, String>> rows) {
        List<Map<String, String>> sorted = new ArrayList<>(rows);
        String id = rows.isEmpty() ? "" : rows.get(0).keySet().iterator().next();
        sorted.sort((a, b) -> num(b, id) - num(a, id));
        return sorted;
    }

    /** Up- or down-vote of a question or answer; a vote can't be undone or repeated. */
    private Object vote(String voterId, String table, String id, boolean up) {
        Map<String, String> voter = byId("users", voterId);
        Map<String, String> target = byId(table, id);
        String kind = table.equals("questions") ? "questions" : "answers";
        if (voter == null || target == null || inList(voter.get("upvoted_" + kind), id)
                || inList(voter.get("downvoted_" + kind), id) || (up && num(voter, "tdy_remaining_upvotes") <= 0)) {
            return failed("Failed to vote");
        }
        add(target, "votes", up ? 1 : -1);
        String listColumn = (up ? "upvoted_" : "downvoted_") + kind;
        voter.put(listColumn, voter.get(listColumn).isEmpty() ? id : voter.get(listColumn) + "," + id);
        if (up) {
            add(voter, "tdy_remaining_upvotes", -1);
        }
        addCredit(byId("users", target.get("user_id_p")), up ? 1 : -1);
        return obj("status", "1");
    }

    private Object deleteQuestion(Map<String, String> p) {
        Map<String, String> q = byId("questions", p.get("question_id"));
        if (q == null || !q.get("user_id_p").equals(p.get("user_id"))) {
            return failed("Error deleting question");
        }
        table("questions").remove(q);
        table("answers").removeAll(where("answers", "question_p_id", q.get("question_id")));
        table("comments").removeAll(where("comments", "question_p_id", q.get("question_id")));
        add(byId("users", q.get("user_id_p")), "count_questions_asked", -1);
        return obj("status", "1");
    }

    // ---- answers and comments ----

    private Object uploadImage(Map<String, String> p, String contentType, byte[] body) {
        int boundaryAt = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (boundaryAt < 0 || byId("users", p.get("user_id")) == null) {
            return obj("data", obj("status", "0", "image_name", ""));
        }
        byte[] boundary = ("--" + contentType.substring(boundaryAt + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int part = text.indexOf("name=\"file\"");
        int start = text.indexOf("\r\n\r\n", part);
        int end = part < 0 || start < 0 ? -1 : text.indexOf(new String(boundary, StandardCharsets.ISO_8859_1), start);
        if (end < 0) {
            return obj("data", obj("status", "0", "image_name", ""));
        }
        int nameAt = text.indexOf("filename=\"", part);
        String original = nameAt < 0 ? "image.jpg" : text.substring(nameAt + 10, text.indexOf('"', nameAt + 10));
        String name = p.get("user_id") + "_" + (table("images").size() + 1) + "_" + original.replaceAll("[^A-Za-z0-9._-]", "");
        Map<String, String> image = new LinkedHashMap<>();
        image.put("name", name);
        image.put("base64", Base64.getEncoder().encodeToString(Arrays.copyOfRange(body, start + 4, end - 2)));
        table("images").add(image);
        return obj("data", obj("status", "1", "image_name", name));
    }

    private byte[] image(String name) {
        Map<String, String> image = first("images", "name", name);
        return image == null ? null : Base64.getDecoder().decode(image.get("base64"));
    }

    private Object addAnswer(Map<String, String> p) {
        Map<String, String> user = byId("users", p.get("user_id"));
        Map<String, String> q = byId("questions", p.get("question_id"));
        if (user == null || q == null || p.get("answer_string").trim().isEmpty()) {
            return failed("Failed to post answer");
        }
        Map<String, String> a = newRow("answers");
        a.put("question_p_id", q.get("question_id"));
        a.put("user_id_p", user.get("user_id"));
        a.put("answer_txt", p.get("answer_string"));
        a.put("answer_image", p.get("image_name"));
        a.put("is_accepted_ans", "0");
        a.put("votes", "0");
        a.put("ans_flagged_count", "0");
        a.put("is_ans_visible", "1");
        add(q, "no_of_ans", 1);
        add(user, "count_answers_given", 1);
        return obj("status", "1", "message", "Answer posted successfully");
    }

    private Object answers(String questionId) {
        List<Object> out = new ArrayList<>();
        for (Map<String, String> a : where("answers", "question_p_id", questionId)) {
            Map<String, Object> o = new LinkedHashMap<>(a);
            Map<String, String> author = byId("users", a.get("user_id_p"));
            o.put("users_name", author == null ? "" : author.get("name"));
            o.put("credit_score", author == null ? "0" : author.get("credit_score"));
            List<Object> comments = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            for (Map<String, String> c : where("comments", "answer_p_id", a.get("answer_id"))) {
                comments.add(pick(c, "comment_id", "answer_p_id", "user_p_id", "users_name", "comment_txt"));
                ids.add(c.get("comment_id"));
            }
            o.put("comments_pids", String.join(",", ids));
            o.put("comments_array", comments);
            out.add(o);
        }
        return obj("status", "1", "answer_details", out);
    }

    private Object questionComments(String questionId) {
        List<Object> out = new ArrayList<>();
        for (Map<String, String> c : where("comments", "question_p_id", questionId)) {
            if (c.get("answer_p_id").isEmpty()) {
                out.add(pick(c, "comment_id", "question_p_id", "user_p_id", "users_name", "comment_txt"));
            }
        }
        return obj("status", "1", "comments_array", out);
    }

    private Object acceptAnswer(Map<String, String> p) {
        Map<String, String> a = byId("answers", p.get("answer_id"));
        Map<String, String> q = a == null ? null : byId("questions", a.get("question_p_id"));
        if (q == null || !q.get("user_id_p").equals(p.get("accepted_by_userId")) || "1".equals(a.get("is_accepted_ans"))) {
            return failed("Request failed");
        }
        a.put("is_accepted_ans", "1");
        addCredit(byId("users", a.get("user_id_p")), 3);
        return obj("status", "1");
    }

    private Object deleteAnswer(Map<String, String> p) {
        Map<String, String> a = byId("answers", p.get("answer_id"));
        if (a == null || !a.get("user_id_p").equals(p.get("user_id"))) {
            return failed("Error deleting answer");
        }
        table("answers").remove(a);
        table("comments").removeAll(where("comments", "answer_p_id", a.get("answer_id")));
        add(byId("questions", a.get("question_p_id")), "no_of_ans", -1);
        add(byId("users", a.get("user_id_p")), "count_answers_given", -1);
        return obj("status", "1");
    }

    private Object addComment(Map<String, String> p, Map<String, String> question, Map<String, String> answer) {
        if ((question == null && answer == null) || byId("users", p.get("user_id")) == null || p.get("comment_txt").trim().isEmpty()) {
            return failed("Error posting comment");
        }
        Map<String, String> c = newRow("comments");
        c.put("question_p_id", question != null ? question.get("question_id") : answer.get("question_p_id"));
        c.put("answer_p_id", answer != null ? answer.get("answer_id") : "");
        c.put("user_p_id", p.get("user_id"));
        c.put("users_name", p.get("users_name"));
        c.put("comment_txt", p.get("comment_txt"));
        if (question != null) {
            add(question, "comment_count", 1);
        }
        return obj("status", "1");
    }

    // ---- contests ----

    private String inProgressContestId() {
        Map<String, String> contest = first("contests", "is_in_progress", "1");
        return contest == null ? "" : contest.get("contest_id");
    }

    /** Credit a user earns also counts in their row of the contest in progress, if they joined it. */
    private void addCredit(Map<String, String> user, int delta) {
        if (user != null) {
            add(user, "credit_score", delta);
            add(contestEntry(inProgressContestId(), user.get("user_id")), "credit_score", delta);
        }
    }

    /** A contest's participants, best contest score first. */
    private List<Map<String, String>> standings(String contestId) {
        List<Map<String, String>> rows = where("contest_participants", "contest_id", contestId);
        rows.sort((a, b) -> num(b, "credit_score") - num(a, "credit_score"));
        return rows;
    }

    private Object contestStandings(String contestId) {
        List<Map<String, String>> rows = standings(contestId);
        return rows.isEmpty() ? failed("No participants yet") : obj("status", "1", "contest_standings", rows);
    }

    private Object joinContest(Map<String, String> p) {
        Map<String, String> contest = byId("contests", p.get("contest_id"));
        Map<String, String> user = byId("users", p.get("user_id"));
        if (contest == null || user == null || !"1".equals(contest.get("is_in_progress")) || contestEntry(p.get("contest_id"), p.get("user_id")) != null) {
            return failed("Request failed");
        }
        Map<String, String> row = newRow("contest_participants");
        row.put("contest_id", contest.get("contest_id"));
        row.put("user_id", user.get("user_id"));
        row.put("users_name", p.get("users_name"));
        row.put("credit_score", "0");
        row.put("score_updated_at", now());
        return obj("status", "1");
    }

    private Object withdrawFromContest(Map<String, String> p) {
        Map<String, String> row = contestEntry(p.get("contest_id"), p.get("user_id"));
        if (row == null) {
            return failed("Request failed");
        }
        table("contest_participants").remove(row);
        return obj("status", "1");
    }

    private Map<String, String> contestEntry(String contestId, String userId) {
        for (Map<String, String> row : where("contest_participants", "contest_id", contestId)) {
            if (row.get("user_id").equals(userId)) {
                return row;
            }
        }
        return null;
    }

    // ---- online tests ----

    /** Entries with starts_in_min/ends_in_min (minutes from the backend's start) take their state from the clock. */
    private Map<String, String> entryNow(Map<String, String> entry) {
        Map<String, String> e = new LinkedHashMap<>(entry);
        if (!entry.get("starts_in_min").isEmpty()) {
            long now = System.currentTimeMillis();
            long start = startedAt + Long.parseLong(entry.get("starts_in_min")) * 60000;
            long end = startedAt + Long.parseLong(entry.get("ends_in_min")) * 60000;
            e.put("is_upcoming", now < start ? "1" : "0");
            e.put("is_in_progress", now >= start && now < end ? "1" : "0");
            e.put("is_completed", now >= end ? "1" : "0");
            e.put("is_today", now < start && start - now < 86400000L ? "1" : "0");
            e.put("is_past", now >= end ? "1" : "0");
            e.put("remaining_millis", String.valueOf(Math.max(0, (now < start ? start : end) - now)));
        }
        return e;
    }

    /** The test entry that is in progress, else the next upcoming one. */
    private Map<String, String> currentEntry() {
        Map<String, String> upcoming = null;
        for (Map<String, String> entry : table("test_entries")) {
            Map<String, String> e = entryNow(entry);
            if ("1".equals(e.get("is_in_progress"))) {
                return e;
            }
            if (upcoming == null && "1".equals(e.get("is_upcoming"))) {
                upcoming = e;
            }
        }
        return upcoming;
    }

    private Map<String, Object> remaining(Map<String, String> entry) {
        long s = Long.parseLong(entry.getOrDefault("remaining_millis", "0")) / 1000;
        return obj("year", 0, "month", 0, "day", (int) (s / 86400), "hour", (int) (s % 86400 / 3600),
                "minute", (int) (s % 3600 / 60), "second", (int) (s % 60));
    }

    private Map<String, Object> testInfo(String testId) {
        return pick(byId("tests", testId), "added_on", "difficulty", "entry_fees", "subject", "test_id", "test_name", "time", "total_questions");
    }

    private Object onlineTests() {
        List<Object> out = new ArrayList<>();
        for (Map<String, String> entry : newestFirst(table("test_entries"))) {
            Map<String, Object> o = pick(entryNow(entry), "test_id", "test_entry_id", "test_entry_name", "date", "total_prize",
                    "prize_distribution", "entry_fees", "is_hidden", "is_upcoming", "is_in_progress", "is_completed", "status_updated_at");
            o.put("test_info", testInfo(entry.get("test_id")));
            out.add(o);
        }
        return obj("status", "1", "tests", out);
    }

    private Object testDetails() {
        Map<String, String> entry = currentEntry();
        if (entry == null) {
            return failed("No test now");
        }
        Map<String, Object> o = pick(entry, "test_entry_id", "test_entry_name", "date", "total_prize", "prize_distribution",
                "is_hidden", "is_upcoming", "is_in_progress", "is_completed", "status_updated_at", "is_today", "is_past");
        o.put("contest_shown", "1");
        o.put("remaining_time", remaining(entry));
        o.put("other_test_details", testInfo(entry.get("test_id")));
        o.put("questions_options", where("test_questions", "test_p_id", entry.get("test_id")));
        return obj("status", "1", "test_entry", o);
    }

    private Object testDuration() {
        Map<String, String> entry = currentEntry();
        // With no test current the duration is zero (the review of a completed test asks for it too).
        return obj("status", "1", "duration", remaining(entry == null ? new LinkedHashMap<>() : entry));
    }

    /** An entry's participants, best score first, with their dense rank. */
    private List<Object> participantsOut(String entryId) {
        List<Map<String, String>> rows = new ArrayList<>(where("test_participants", "test_entry_id", entryId));
        rows.sort((a, b) -> num(b, "score") - num(a, "score"));
        Map<String, String> entry = byId("test_entries", entryId);
        Map<String, String> state = entry == null ? new LinkedHashMap<>() : entryNow(entry);
        List<Object> out = new ArrayList<>();
        int position = 0;
        for (int i = 0; i < rows.size(); i++) {
            if (i == 0 || num(rows.get(i), "score") != num(rows.get(i - 1), "score")) {
                position++;
            }
            Map<String, Object> o = new LinkedHashMap<>(rows.get(i));
            o.put("participant_position", position);
            o.put("is_in_progress", state.getOrDefault("is_in_progress", "0"));
            o.put("is_upcoming", state.getOrDefault("is_upcoming", "0"));
            out.add(o);
        }
        return out;
    }

    private Object currentStandings() {
        Map<String, String> entry = currentEntry();
        if (entry == null) {
            return failed("No test now");
        }
        return obj("status", "1", "test_entry_id", entry.get("test_entry_id"), "participants_details", participantsOut(entry.get("test_entry_id")));
    }

    private Object testQuestions(String testId) {
        List<Map<String, String>> questions = where("test_questions", "test_p_id", testId);
        return questions.isEmpty() ? failed("No questions") : obj("status", "1", "details", questions);
    }

    private Object submission(String entryId, String userId) {
        List<Object> out = new ArrayList<>();
        for (Map<String, String> s : where("submissions", "test_entry_id", entryId)) {
            if (s.get("user_p_id").equals(userId)) {
                out.add(pick(s, "question_p_id", "selected_option", "correct_option"));
            }
        }
        return out.isEmpty() ? failed("No submission") : obj("status", "1", "details", out);
    }

    private Object joinOnlineTest(Map<String, String> p) {
        Map<String, String> entry = currentEntry();
        Map<String, String> user = byId("users", p.get("user_id"));
        int fee = p.get("diamonds_to_subtract").isEmpty() ? 0 : Integer.parseInt(p.get("diamonds_to_subtract"));
        if (entry == null || user == null || num(user, "diamonds") < fee || participant(entry.get("test_entry_id"), user.get("user_id")) != null) {
            return failed("Failed to join");
        }
        add(user, "diamonds", -fee);
        Map<String, String> row = newRow("test_participants");
        row.put("test_entry_id", entry.get("test_entry_id"));
        row.put("user_id", user.get("user_id"));
        row.put("user_name", p.get("users_name"));
        row.put("is_test_submitted", "0");
        row.put("score", "0");
        row.put("test_submitted_on", "");
        return obj("status", "1", "details", List.of(row));
    }

    private Map<String, String> participant(String entryId, String userId) {
        for (Map<String, String> row : where("test_participants", "test_entry_id", entryId)) {
            if (row.get("user_id").equals(userId)) {
                return row;
            }
        }
        return null;
    }

    private Object submitTest(Map<String, String> p) {
        Map<String, String> row = byId("test_participants", p.get("participant_id"));
        Map<String, String> entry = row == null ? null : byId("test_entries", row.get("test_entry_id"));
        if (entry == null || !row.get("test_entry_id").equals(p.get("entry_test_p_id")) || !row.get("user_id").equals(p.get("user_p_id"))
                || "1".equals(row.get("is_test_submitted")) || !"1".equals(entryNow(entry).get("is_in_progress"))) {
            return failed("Failed to submit the test");
        }
        for (int i = 0; p.containsKey("question_p_ids[" + i + "]"); i++) {
            Map<String, String> s = newRow("submissions");
            s.put("participant_id", row.get("participant_id"));
            s.put("test_entry_id", row.get("test_entry_id"));
            s.put("user_p_id", row.get("user_id"));
            s.put("question_p_id", p.get("question_p_ids[" + i + "]"));
            s.put("selected_option", p.get("selected_options[" + i + "]"));
            s.put("correct_option", p.get("correct_options[" + i + "]"));
        }
        row.put("score", p.get("score"));
        row.put("is_test_submitted", "1");
        row.put("test_submitted_on", now());
        return obj("status", "1");
    }

    // ---- tables ----

    private List<Map<String, String>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private String idColumn(String table) {
        return columns.containsKey(table) ? columns.get(table).get(0) : "";
    }

    private Map<String, String> byId(String table, String id) {
        return first(table, idColumn(table), id);
    }

    private Map<String, String> first(String table, String column, String value) {
        List<Map<String, String>> rows = where(table, column, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<Map<String, String>> where(String table, String column, String value) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> row : table(table)) {
            if (value != null && value.equals(row.get(column))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** A new row with the seed's columns (empty) and the next id in its first column. */
    private Map<String, String> newRow(String table) {
        List<Map<String, String>> rows = table(table);
        Map<String, String> row = new LinkedHashMap<>();
        int next = 1;
        for (Map<String, String> other : rows) {
            next = Math.max(next, num(other, idColumn(table)) + 1);
        }
        for (String column : columns.get(table)) {
            row.put(column, "");
        }
        row.put(idColumn(table), String.valueOf(next));
        rows.add(row);
        return row;
    }

    private static int num(Map<String, String> row, String column) {
        String value = row.get(column);
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    private static void add(Map<String, String> row, String column, int delta) {
        if (row != null) {
            row.put(column, String.valueOf(num(row, column) + delta));
        }
    }

    private static boolean inList(String list, String id) {
        return list != null && Arrays.asList(list.split(",")).contains(id);
    }

    private static Map<String, Object> pick(Map<String, String> row, String... columns) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (String column : columns) {
            o.put(column, row == null ? "" : row.getOrDefault(column, ""));
        }
        return o;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- JSON and forms ----

    private static Map<String, Object> failed(String message) {
        return obj("status", "0", "message", message);
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    private static String json(Object value) {
        StringBuilder out = new StringBuilder();
        if (value instanceof Map) {
            out.append('{');
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.append(out.length() > 1 ? "," : "").append(json(e.getKey())).append(':').append(json(e.getValue()));
            }
            out.append('}');
        } else if (value instanceof List) {
            out.append('[');
            for (Object item : (List<?>) value) {
                out.append(out.length() > 1 ? "," : "").append(json(item));
            }
            out.append(']');
        } else if (value instanceof Number) {
            out.append(value);
        } else {
            out.append('"');
            for (char c : String.valueOf(value).toCharArray()) {
                if (c == '"' || c == '\\') {
                    out.append('\\').append(c);
                } else if (c < 0x20) {
                    out.append(String.format("\\u%04x", (int) c));
                } else {
                    out.append(c);
                }
            }
            out.append('"');
        }
        return out.toString();
    }

    /** Form fields; a missing field reads as "". */
    private static Map<String, String> parseForm(String form) {
        Map<String, String> params = new LinkedHashMap<String, String>() {
            @Override
            public String get(Object key) {
                return getOrDefault(key, "");
            }
        };
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

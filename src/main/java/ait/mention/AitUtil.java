/*
 * Converts between stored text, where mentions and images are written as tokens of the form
 * {[text, id]}, and what the user sees. parseMentionText turns such text into read-only text with
 * each token replaced by its label under a clickable blue span. setTextWithMentions rebuilds an
 * AitEditText instead: mentions become colored labels whose ranges and tokens go into the editor's
 * mentionRanges, and images keep their token with a downloaded picture laid over it.
 */
package ait.mention;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;

import com.selvivan.fanwan.ui.activity.MyHomepageActivity;
import com.selvivan.fanwan.widget.ait.AitEditText;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ait.mention.model.MentionItem;
import ait.mention.model.MentionRange;
import ait.mention.model.TopicMention;
import ait.mention.model.UserMention;

public class AitUtil {

    private final static String TAG = "AitpeopleUtil";
    private static Pattern MENTION_PATTERN = Pattern.compile("(?<=\\{\\[)(.+?)(?=\\]\\})");


    public static void calculateIndices(String text, List<MentionItem> mentionItems) {
        int mentionPosition = 0;
        for (MentionItem mentionItem : mentionItems) {
            int index = text.indexOf(mentionItem.getMentionText(), mentionPosition);
            if (index == -1) continue;

            int end = index + mentionItem.getMentionText().length();
            mentionPosition = end;
            mentionItem.setStart(index);
            mentionItem.setEnd(end);
        }
    }

    /**
     * A click span drawn in one color without underline. A color of 0 becomes blue, and clicks go
     * to the given listener, which must not be null.
     */
    public static class ClickableColorSpan extends ClickableSpan implements View.OnClickListener {
        public int color;
        private View.OnClickListener listener;

        public ClickableColorSpan(View.OnClickListener l, int _color) {
            super();
            listener = l;
            color = _color == 0 ? Color.BLUE : _color;
        }

        @Override
        public void onClick(View widget) {
            listener.onClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }

    /**
     * Fetches one image with a GET to params[0] off the main thread. It yields null on a bad URL,
     * an I/O error, any status but 200, or undecodable data.
     */
    public static class BitmapDownloadTask extends AsyncTask<String, Integer, Bitmap> {

        /**
         * 任务在后台执行
         */
        @Override
        public Bitmap doInBackground(String... params) {
            URL url;
            HttpURLConnection conn = null;
            Bitmap bitmap = null;
            try {
                url = new URL(params[0]);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                if (HttpURLConnection.HTTP_OK == conn.getResponseCode()) {
                    java.io.InputStream in = conn.getInputStream();
                    try {
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        in.close();
                    }
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (conn != null) conn.disconnect();
            }
            return bitmap;
        }

        /**
         * Left empty; callers subclass the task to use the bitmap.
         */
        @Override
        public void onPostExecute(Bitmap result) {
        }
    }

    /**
     * The download runs in the background and the token text is returned at once. When the bitmap
     * arrives, the picture is laid over the token wherever it then stands in editText; the bitmap
     * stays null if the download fails.
     */
    private static SpannableString loadImageSpan(String imgUrl, String imageText, Activity activity, AitEditText editText) {
        SpannableString spanString = new SpannableString(imageText);
        // Marks the token, so that the picture finds it in editText once appended there.
        Object mark = new Object();
        spanString.setSpan(mark, 0, imageText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //开线程从网络获取图片
        new BitmapDownloadTask() {
            @Override
            public void onPostExecute(Bitmap bitmap) {
                Editable editable = editText.getEditableText();
                // Runs on the main thread. If the token text was deleted or the editor reset
                // meanwhile, the mark is gone, start is -1 and nothing is drawn.
                int start = editable.getSpanStart(mark);
                if (start < 0) {
                    return;
                }
                //显示成图片
                ImageSpan span = new ImageSpan(activity, bitmap);
                editable.setSpan(span, start, editable.getSpanEnd(mark), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                editable.removeSpan(mark);
            }
        }.execute(imgUrl);

        return spanString;
    }

    /**
     * Needs each item's start and end set first, as calculateIndices does. Every span is blue, and
     * a click opens MyHomepageActivity with the item's userId under the key "userId", started from
     * the given context.
     */
    public static SpannableString buildMentionSpans(String text, List<MentionItem> mentionItems, Context context) {
        SpannableString spannableString = new SpannableString(text);
        for (MentionItem mentionItem : mentionItems) {
            View.OnClickListener l = view -> {
                Intent intent = new Intent(context.getApplicationContext(), MyHomepageActivity.class);
                intent.putExtra("userId", mentionItem.getUserId());
                context.startActivity(intent);
            };
            int color = Color.BLUE;
            mentionItem.getMentionText().startsWith("@");
            ClickableColorSpan clickableColorSpan = new ClickableColorSpan(l, color);

            spannableString.setSpan(clickableColorSpan, mentionItem.getStart(), mentionItem.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static SpannableString parseMentionText(String text, Context context) {
        List<MentionItem> mentionItems = new ArrayList<>();
        Matcher matcher = MENTION_PATTERN.matcher(text);
        String newText = "";
        while (matcher.find()) {
            String itemText = "{[" + matcher.group() + "]}";
            String mentionText = matcher.group();
            String[] split = mentionText.split(",");
            mentionText = split[0];
            String userId = split[1].trim();
            mentionItems.add(new MentionItem(userId, mentionText, 0, 0));
            //按顺序mention替换
            if (newText == "") newText = text.replace(itemText, mentionText);
            else newText = newText.replace(itemText, mentionText);
        }
        newText = newText == "" ? text : newText;
        calculateIndices(newText, mentionItems);
        return buildMentionSpans(newText, mentionItems, context);
    }

    public static void setTextWithMentions(String content, Activity activity, AitEditText content_et) {
        String[] split = content.split("[{\\[\\]}]");
        List<String> snippets = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            if (!split[i].equals(""))
                snippets.add(split[i]);
        }
        content_et.setText("");
        for (int i = 0; i < snippets.size(); i++) {
            String text = snippets.get(i);
            if (text.startsWith("@") && text.split(",").length > 1) {
                String[] mentions = text.split(",");
                //往edittext新增mention
                UserMention mentionItem = new UserMention();
                // The id is not trimmed, so "@Ann, 7" keeps the leading space.
                mentionItem.setUserId(mentions[1]);
                mentionItem.setUserName(mentions[0].substring(1));
                appendMention(mentionItem, content_et);
            } else if (text.startsWith("#") && text.split(",").length > 1) {
                String[] mentions = text.split(",");
                //往edittext新增mention
                TopicMention mentionItem = new TopicMention();
                mentionItem.setTopicId(mentions[1]);
                mentionItem.setTopicName(mentions[0].substring(1));
                appendMention(mentionItem, content_et);
            } else if (text.startsWith("img,")) {
                String[] array = text.split(",");
                String url = array[1];
                appendImage(url, content_et, activity);
            } else {
                //往edittext新增文本
                Editable mEditable = content_et.getEditableText();
                mEditable.append(text);
            }
        }
    }

    private static void appendImage(String url, AitEditText editText, Activity activity) {
        String imgText = "{[img," + url + "]}";
        SpannableString spannableString = loadImageSpan(url, imgText, activity, editText);
        appendSpannable(spannableString, editText);
    }

    /**
     * A newline goes before the span when text already exists, and always after it, so the span
     * sits on its own line.
     */
    private static void appendSpannable(SpannableString span, AitEditText editText) {
        if (editText.getText().length() > 0)
            editText.append("\n");

        int startSelection = editText.getSelectionStart();
        Editable mEditable = editText.getEditableText();
        mEditable.append(span);

        editText.append("\n");
    }

    private static void appendMention(Mentionable item, AitEditText editText) {
        if (item == null) return;

        String text = item.getMentionText();
        String token = item.toTokenString();
        int backgroundColor = item.getColor();

        Editable mEditable = editText.getEditableText();
        int startSelection = editText.getText().toString().length();

        int end = startSelection + text.length();
        mEditable.insert(startSelection, text);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(backgroundColor);
        mEditable.setSpan(colorSpan, startSelection, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        MentionRange mentionRange = new MentionRange(startSelection, end);
        mentionRange.setUserId(token);
        editText.mentionRanges.add(mentionRange);
    }
}

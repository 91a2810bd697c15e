/*
 * Keeps the current chat partner's id and each chat's avatar URL in preferences through
 * PrefsHelper. It also keeps the ids of read chats, both in an in-memory set and as one
 * comma-joined preference. loadChatCache fills the set from that preference, so it needs to run
 * before markChatRead, which overwrites the stored list with the set's contents.
 */
package app.chat;

import com.selvivan.fanwan.base.MyApplication;

import java.util.HashSet;
import java.util.Set;

import app.util.PrefsHelper;

/**
 * 聊天缓存：当前聊天对象的 id 与头像，以及已读过的会话
 */
public class ChatCacheUtils {

    private static final String KEY_CHAT_ID = "chat_id";
    private static final String KEY_AVATAR = "chat_avatar_";
    private static final String KEY_READ = "chat_read";

    /**
     * Lives as long as the process. The stored string lists the ids in the set's iteration order,
     * which HashSet does not fix.
     */
    private static final Set<String> readChats = new HashSet<>();

    //清空当前聊天对象
    public static void clear() {
        PrefsHelper.remove2(MyApplication.appContext, KEY_CHAT_ID);
    }

    //保存当前聊天对象 id
    public static void saveChatId(String chatId) {
        PrefsHelper.putString2(MyApplication.appContext, KEY_CHAT_ID, chatId);
    }

    //保存聊天对象头像
    public static void saveAvatar(String url, String chatId) {
        PrefsHelper.putString2(MyApplication.appContext, KEY_AVATAR + chatId, url);
    }

    //标记会话已读
    public static void markChatRead(String chatId) {
        readChats.add(chatId);
        PrefsHelper.putString2(MyApplication.appContext, KEY_READ, String.join(",", readChats));
    }

    //读取已读会话
    public static void loadChatCache() {
        String read = PrefsHelper.getString(MyApplication.appContext, KEY_READ, "");
        // An empty stored value splits into one empty string, which the isEmpty check skips.
        for (String id : read.split(",")) {
            if (!id.isEmpty()) {
                readChats.add(id);
            }
        }
    }
}

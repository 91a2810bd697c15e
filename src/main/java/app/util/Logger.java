package app.util;

import android.util.Log;

/**
 * 类描述：日志工具类
 *
 */
public class Logger {

	private static final int LEVEL_VERBOSE = 0;
	private static final int LEVEL_DEBUG = 1;
	private static final int LEVEL_INFO = 2;
	private static final int LEVEL_WARN = 3;
	private static final int LEVEL_ERROR = 4;
	
	private static final String TAG = "HXD";
	private static int logLevel = LEVEL_VERBOSE;

	/**
	 * 构造方法私有化
	 */
	private Logger() {
		
	}
	
	/**
	 * 设置日志级别
	 *
	 * @param level
	 */
	public static void setLogLevel(int level) {
		logLevel = level;
	}
	
	/**
	 * verbose类型日志
	 *
	 * @param message
	 */
	public static void verbose(String message) {
		verbose(TAG, message);
	}
	
	/**
	 * verbose类型日志，带有Tag
	 *
	 * @param tag
	 * @param message
	 */
	public static void verbose(String tag, String message) {
		if (logLevel <= LEVEL_VERBOSE) {
			Log.v(tag, message);
		}
	}
	
	/**
	 * debug类型日志
	 *
	 * @param message
	 */
	public static void debug(String message) {
		debug(TAG, message);
	}
	
	/**
	 * debug类型日志，带有Tag
	 *
	 * @param tag
	 * @param message
	 */
	public static void debug(String tag, String message) {
		if (logLevel <= LEVEL_DEBUG) {
			Log.d(tag, message);
		}
	}
	
	/**
	 * info类型日志
	 *
	 * @param message
	 */
	public static void info(String message) {
		info(TAG, message);
	}
	
	/**
	 * info类型日志，带有Tag
	 *
	 * @param tag
	 * @param message
	 */
	public static void info(String tag, String message) {
		if (logLevel <= LEVEL_INFO) {
			Log.i(tag, message);
		}
	}
	
	/**
	 * warn类型日志
	 *
	 * @param message
	 */
	public static void warn(String message) {
		warn(TAG, message);
	}
	
	/**
	 * warn类型日志，带有Tag
	 *
	 * @param tag
	 * @param message
	 */
	public static void warn(String tag, String message) {
		if (logLevel <= LEVEL_WARN) {
			Log.w(tag, message);
		}
	}
	
	/**
	 * error类型日志，不受日志级别限制
	 *
	 * @param message
	 */
	public static void error(String message) {
		Log.e(TAG, message);
	}
	
	/**
	 * error类型日志，带有Tag
	 *
	 * @param tag
	 * @param message
	 */
	public static void error(String tag, String message) {
		if (logLevel <= LEVEL_ERROR) {
			Log.e(tag, message);
		}
	}
}

// Stand-in for the Taobao ACCS channel's log switch (under Umeng push).
package com.taobao.accs.utl;

public class ALog {

    public static boolean isPrintLog = false;
}

// Stand-in for Luban's top.zibin.luban.OnRenameListener.
package top.zibin.luban;

public interface OnRenameListener {
    String rename(String filePath);
}

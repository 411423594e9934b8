package androidx.base;

/**
 * One entry of the home menu. type is "app" (opens url, with desc as a toast when toast is set),
 * "web" (opens url in WebActivity) or "alipay" (opens url in Alipay).
 */
public class MenuItem {
    /**
     * Gson fills these by field name. A key missing from the JSON leaves its field null or false.
     */
    private String name;
    private String type;
    private String url;
    private String desc;
    private boolean toast;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }

    public boolean getToast() {
        return toast;
    }
}

/*
 * Resolves a resource id at run time from its name and type, searching only the app's own package;
 * e.g. getLayoutId(context, "main") looks up layout/main. Resources.getIdentifier returns 0 when
 * no resource of that name and type exists, so a 0 result means not found.
 */
package com.veldemex.livechat.app.Utils;

import android.content.Context;

public class ResourceUtil {
    public static int getLayoutId(Context context, String layoutName){
        return context.getResources().getIdentifier(layoutName, "layout", context.getPackageName());
    }
    public static int getStringId(Context context, String stringName){
        return context.getResources().getIdentifier(stringName, "string", context.getPackageName());
    }
    public static int getDrawableId(Context context, String drawableName){
        return context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
    }
    public static int getMipmapId(Context context, String mipmapName){
        return context.getResources().getIdentifier(mipmapName, "mipmap", context.getPackageName());
    }
    public static int getStyleId(Context context, String styleName){
        return context.getResources().getIdentifier(styleName, "style", context.getPackageName());
    }
    /**
     * Matches only ids of type "id", such as view ids, not a layout or drawable with the same
     * name.
     */
    public static int getId(Context context, String idName){
        return context.getResources().getIdentifier(idName, "id", context.getPackageName());
    }
    public static int getColorId(Context context, String idName){
        return context.getResources().getIdentifier(idName, "color", context.getPackageName());
    }
    public static int getAnimId(Context context, String idName){
        return context.getResources().getIdentifier(idName, "anim", context.getPackageName());
    }
    public static int getArrayId(Context context, String idName){
        return context.getResources().getIdentifier(idName, "array", context.getPackageName());
    }
}

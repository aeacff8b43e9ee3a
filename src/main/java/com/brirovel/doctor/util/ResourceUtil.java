/*
 * Looks up a mipmap resource id by name through reflection on the generated R.mipmap class,
 * returning 0 when no such field exists or it cannot be read.
 */
package com.brirovel.doctor.util;

import com.brirovel.doctor.R;

import java.lang.reflect.Field;

public class ResourceUtil {

    /**
     * 通过资源名获取该资源对应的资源id
     * @return 获取失败时返回0
     */
    public static int getResource(String name){
        int id=0;

        try{
            Field field=R.mipmap.class.getField(name);
            id=field.getInt(name);
        }catch (NoSuchFieldException e){

        }catch (IllegalAccessException e){

        }

        return id;
    }
}

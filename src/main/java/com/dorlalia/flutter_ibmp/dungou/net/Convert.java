/*
 * Static helpers that send all JSON parsing and serialising through one shared Gson instance.
 * GsonHolder is only loaded on the first call to create. The instance is therefore built lazily,
 * and the JVM's class initialisation builds it just once even under concurrent first calls.
 */
package com.dorlalia.flutter_ibmp.dungou.net;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

public class Convert {

    private static class GsonHolder{
        private static Gson gson = new Gson();
    }

    private static Gson create(){
        return GsonHolder.gson;
    }

    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, classOfT);
    }

    /**
     * The Type form handles generic targets such as a List of some element type, which a Class
     * object cannot express; the result is cast to whatever T the caller expects.
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        return create().fromJson(json, typeOfT);
    }

    public static <T> T fromJson(JsonReader reader, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(reader, typeOfT);
    }

    public static <T> T fromJson(Reader json, Class<T> classOfT) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(json, classOfT);
    }

    public static <T> T fromJson(Reader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, typeOfT);
    }

    public static String toJson(Object obj){
       return create().toJson(obj);
    }

    public static String toJson(Object obj,Type type){
        return create().toJson(obj,type);
    }
}

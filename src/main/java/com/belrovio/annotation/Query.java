package com.belrovio.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 请求参数名；excludeZero 为 true 时数值 0 不上传；allowNull 为 true 时 null 以空值上传
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Query {
    String value();

    boolean excludeZero() default false;

    /** 为 true 时 null 也上传（空值） */
    boolean allowNull() default false;
}

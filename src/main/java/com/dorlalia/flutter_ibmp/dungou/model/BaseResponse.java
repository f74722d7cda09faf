package com.dorlalia.flutter_ibmp.dungou.model;

/**
 * Common base of the server's replies.
 */
public class BaseResponse {
}

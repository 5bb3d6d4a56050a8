package com.melnebex.sdk.http.exception

/**
 * Error codes of the HTTP layer; the HTTP ones carry the status they are compared with.
 */
enum class OmniErrors(val code: Int, val errMsg: String) {
    UNKNOWN(1000, "unknown error"),
    PARSE_ERRORS(1001, "parse error"),
    NETWORK_ERRORS(1002, "network error"),
    UNLOGIN(1003, "not logged in"),
    SSL_ERRORS(1005, "ssl error"),
    TIMEOUT_ERRORS(1006, "connect timeout"),
    UNKNOW_HOST(1007, "unknown host"),
    UNAUTHORIZED(401, "unauthorized"),
    FORBIDDEN(403, "forbidden"),
    NOT_FOUND(404, "not found"),
    REQUEST_TIMEOUT(408, "request timeout"),
    INTERNAL_SERVER_OmniErrors(500, "internal server error"),
    BAD_GATEWAY(502, "bad gateway"),
    SERVICE_UNAVAILABLE(503, "service unavailable"),
    GATEWAY_TIMEOUT(504, "gateway timeout")
}

package com.lorrivex.mtk.log;

/**
 * Log2's API under a second name. Its static methods are inherited rather than delegated, so the
 * recorded location stays the caller's.
 */
public class TraceLog extends Log2 {
}

package com.galribex.data.model.report;

/**
 * The server's answer to a submitted report; callers only test that one arrived.
 */
public class Report {
}

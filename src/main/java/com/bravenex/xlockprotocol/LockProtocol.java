/*
 * Shared static logging: a Logger2 with a fixed tag, plus a LogInvoker hook that stays null until
 * assigned.
 */
package com.bravenex.xlockprotocol;

import logging.Logger2;
import app.log.coroutine.LogInvoker;

public abstract class LockProtocol {

    public static final Logger2 log = new Logger2("XLLockProtocol", 3);

    public static LogInvoker logger;
}

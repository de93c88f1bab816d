package com.bravenex.xlockprotocol.json

/**
 * A command that a lock or bridge takes as JSON (XLockSession.sendJsonCommand). The first commit
 * names the type only there and holds no JSON command encoding for it.
 */
interface JsonCommand

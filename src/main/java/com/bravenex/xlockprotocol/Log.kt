package com.bravenex.xlockprotocol

import logging.Logger2

/** The protocol's own logger ([LockProtocol.log]) under the name that Kotlin files import. */
val log: Logger2 get() = LockProtocol.log

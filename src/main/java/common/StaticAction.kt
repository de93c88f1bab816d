package common

/** The app's stateless lambdas (com.bravenex.ralsarix.core.dto.lock.StaticAction) under the name the merged screen lambdas import. */
typealias StaticAction = com.bravenex.ralsarix.core.dto.lock.StaticAction

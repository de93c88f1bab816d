package app.collection2

import app.detail.TextFetchJob
import app.detail.TokenFetchJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The report menu's launches (`scope.launch(block = TokenFetchJob(helper, viewModel))`): the jobs
 * are plain classes with a suspend [TokenFetchJob.execute], so the launched block runs it. Picked
 * over kotlinx's launch only because that one does not take the job as a block.
 */
internal fun CoroutineScope.launch(block: TokenFetchJob): Job = launch { block.execute() }

/** The same for the camera-import menu item's [TextFetchJob]. */
internal fun CoroutineScope.launch(block: TextFetchJob): Job = launch { block.execute() }

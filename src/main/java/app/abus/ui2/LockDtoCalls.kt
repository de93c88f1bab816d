package app.abus.ui2

import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.core.dto.lock.updateName as renamed

/** [LockDto]'s rename in the static call form renameLock uses: `updateName(lockDto, name)`. */
internal fun updateName(lockDto: LockDto, name: String): LockDto = lockDto.renamed(name)

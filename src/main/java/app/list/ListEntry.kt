package app.list

/** An entry of a shown list, as list callbacks receive it (LambdaSwitchFunction case 6). */
interface ListEntry

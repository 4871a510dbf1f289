package app.cashier.jobs

import app.data.api.ApiSuccess

/** The payload of a success, as these jobs read it. */
internal val <T> ApiSuccess<T>.value: T get() = data

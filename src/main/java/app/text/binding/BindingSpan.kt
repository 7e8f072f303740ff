package app.text.binding

/** A span that stands for one object (a mentioned user) and is selected and deleted whole. */
interface BindingSpan
